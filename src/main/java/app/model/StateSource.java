package app.model;

/** Provides a count value and a flag value. */
public interface StateSource {
    /**
     * StateSnapshot implements this by returning exactly the values it was constructed with.
     */
    CountValue getCountValue();
    FlagValue getFlagValue();
}
