/*
 * Each setter returns this builder so calls can be chained, and every build call makes a new Event
 * from the current values.
 */
package app.proto;

/** Builds an Event. */
public final class EventBuilder {
    /**
     * Starts empty, so a name that was never set is an empty string rather than null.
     */
    private String name = "";
    private long timestamp;

    public EventBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public EventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Event build() {
        return new Event(name, timestamp);
    }
}
