/*
 * Two keys are equal only when their field numbers match and they hold the very same
 * containing-type object, so map lookups go by object identity, not by equals.
 */
package app.proto;

import java.util.Objects;

/** Names one extension in an ExtensionLookup: the message it extends and its field number. */
public final class ExtensionKey {
    public final Object containingType;
    public final int number;

    public ExtensionKey(Object containingType, int number) {
        this.containingType = containingType;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey key = (ExtensionKey) other;
        return number == key.number && containingType == key.containingType;
    }

    @Override
    public int hashCode() {
        // Hashing by identityHashCode matches the == test in equals, so two equal keys always get
        // the same hash.
        return Objects.hash(System.identityHashCode(containingType), number);
    }
}
