package locale;

import java.util.Locale;

/**
 * The backing list of a {@link LocaleListCompat}: the framework list or the portable one.
 */
public interface LocaleListApi {
    /** Returns the backing object (a framework LocaleList or a Locale array). */
    Object unwrap();

    /** Returns the first locale, or null when the list is empty. */
    Locale get();
}
