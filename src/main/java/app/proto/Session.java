package app.proto;

/** An event that lasted: its start time and length. */
public class Session extends Event {
    private final long durationMs;

    public Session(String name, long timestamp, long durationMs) {
        super(name, timestamp);
        this.durationMs = durationMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
