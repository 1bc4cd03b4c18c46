/*
 * Implements LocaleListApi over a framework LocaleList, forwarding equality, hashing, text and
 * first-locale lookup to that wrapped list.
 */
package locale;

import android.os.LocaleList;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleListApi {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    @Override
    public final Object unwrap() {
        return list;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares against the other wrapper's unwrapped object, so two wrappers of equal lists
        // compare equal.
        return list.equals(((LocaleListApi) other).unwrap());
    }

    /**
     * Returns the first locale of the list.
     */
    @Override
    public final Locale get() {
        // Index 0 is the first and highest-priority locale of the list.
        return list.get(0);
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return list.toString();
    }
}
