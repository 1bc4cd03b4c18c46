package locale;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * An immutable list of {@link Locale}, backed by the framework {@link LocaleList} on API 24 or
 * higher and by a portable implementation on older platforms.
 */
public final class LocaleListCompat {

    public static final int EMPTY = 0;

    // Builds an empty list once when the class is loaded.
    static {
        forLocales();
    }

    public LocaleListApi impl;

    public LocaleListCompat(LocaleListApi impl) {
        this.impl = impl;
    }

    /**
     * Creates new LocaleListCompat from a list of locales.
     *
     * @param list list of Locales.
     */
    public static LocaleListCompat forLocales(Locale... list) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The framework LocaleList rejects null and repeated locales with an exception on this
            // path.
            return new LocaleListCompat(new PlatformLocaleList(new LocaleList(list)));
        }
        return new LocaleListCompat(new LegacyLocaleList(list));
    }

    @Override
    public boolean equals(Object other) {
        if (null == other || !(other instanceof LocaleListCompat)) return false;

        // Equality and hashCode both delegate to impl, so they stay consistent. Lists match only
        // when their backing lists do.
        return impl.equals(((LocaleListCompat) other).impl);
    }


    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }

}
