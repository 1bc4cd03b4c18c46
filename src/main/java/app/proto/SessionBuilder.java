/*
 * Collects a name, start time and duration through chained setters, and each build call makes a
 * new Session from the current values.
 */
package app.proto;

/** Builds a Session. */
public final class SessionBuilder {
    /**
     * Starts empty so an unset name is not null; the timestamp and duration start at zero.
     */
    private String name = "";
    private long timestamp;
    private long durationMs;

    public SessionBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public SessionBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public SessionBuilder setDurationMs(long durationMs) {
        this.durationMs = durationMs;
        return this;
    }

    public Session build() {
        return new Session(name, timestamp, durationMs);
    }
}
