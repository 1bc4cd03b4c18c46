/*
 * Immutable holder for a single boolean; the constructor argument named value is stored in the
 * field named enabled.
 */
package app.model;

/** Boolean flag value. */
public final class FlagValue {
    public final boolean enabled;
    public FlagValue(boolean value) { this.enabled = value; }
}
