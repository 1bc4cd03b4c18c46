package locale;

import android.content.res.Configuration;
import android.os.Build;

public final class ConfigurationLocales {

    /**
     * Gets the configuration's locales as a {@link LocaleListCompat}, whether the framework's
     * {@link android.os.LocaleList} class is available or not.
     * @param config The bag of configuration values to read from.
     * @return A new {@link LocaleListCompat} containing the configuration's locales.
     */
    public static LocaleListCompat fromConfiguration(Configuration config) {
        // Configuration.getLocales exists only from API 24. Older platforms expose the single
        // config.locale, giving a one-entry list.
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new PlatformLocaleList(config.getLocales()));
        }
        return LocaleListCompat.forLocales(config.locale);
    }
}
