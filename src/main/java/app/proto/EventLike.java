package app.proto;

/** Anything with a name and a time that DeviceInfo can keep as an Event. */
public interface EventLike {
    String getName();

    long getTimestamp();
}
