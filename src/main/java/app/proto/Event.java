/*
 * Holds a name and timestamp that are fixed in the constructor and read back through the EventLike
 * getters.
 */
package app.proto;

/** A named moment in a DeviceInfo report. */
public class Event implements EventLike {
    private final String name;
    private final long timestamp;

    public Event(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
