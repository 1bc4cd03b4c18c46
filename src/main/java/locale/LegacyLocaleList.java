/*
 * Keeps its own copy of the given locales and treats the first entry as the primary one. Equality,
 * hash and text all follow the array's contents in order.
 */
package locale;

import java.util.Arrays;
import java.util.Locale;

/**
 * Portable locale list for platforms without the framework LocaleList (below API 24).
 */
public final class LegacyLocaleList implements LocaleListApi {
    public final Locale[] list;

    public LegacyLocaleList(Locale... list) {
        // A null varargs array becomes an empty list. Cloning the array keeps later changes to the
        // caller's array out of this list.
        this.list = list == null ? new Locale[0] : list.clone();
    }

    @Override
    public final Object unwrap() {
        return list;
    }

    @Override
    public final Locale get() {
        // An empty list has no primary locale and gives null.
        return list.length > 0 ? list[0] : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LegacyLocaleList && Arrays.equals(list, ((LegacyLocaleList) other).list);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(list);
    }

    @Override
    public final String toString() {
        return Arrays.toString(list);
    }
}
