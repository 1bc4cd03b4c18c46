/*
 * Immutable holder for a single int count, read directly through its public final field.
 */
package app.model;

/** Integer count value. */
public final class CountValue {
    public final int value;
    public CountValue(int value) { this.value = value; }
}
