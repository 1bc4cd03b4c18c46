package locale;

import android.os.Build;

public final class SdkVersion {

    /**
     * Returns whether the Android framework is on the S release or later.
     */
    public static boolean isAtLeastAndroidS() {
        // API level 31 is S, so any release build at or above it qualifies here.
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        // CODENAME is REL for release builds, or an abbreviated codename on preview builds. The ordering
        // below relies on the fact that S comes alphabetically after earlier codenames.
        if (!"REL".equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.compareTo("S") >= 0) {
            return true;
        }
        // Release builds below 31 and previews with a codename ordered before S end up here.
        return false;
    }
}
