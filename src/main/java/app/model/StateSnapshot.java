/*
 * Immutable snapshot that pairs a long timestamp and the StateStore it came from with a CountValue
 * and a FlagValue. It exposes those two values through the StateSource getters.
 */
package app.model;

/** Snapshot holding a timestamp, its store, a count value and a flag value. */
public final class StateSnapshot implements StateSource {
    public final long timestamp;
    public final StateStore source;

    public final CountValue countValue;
    public final FlagValue flagValue;

    /**
     * The references passed as countState and flagState are stored as they are in countValue and
     * flagValue, and none of them is checked for null.
     */
    public StateSnapshot(long timestamp,
                         StateStore source,
                         CountValue countState,
                         FlagValue flagState) {
        this.timestamp = timestamp;
        this.source = source;
        this.countValue = countState;
        this.flagValue = flagState;
    }

    @Override
    public final CountValue getCountValue() {
        return countValue;
    }

    @Override
    public final FlagValue getFlagValue() {
        return flagValue;
    }
}
