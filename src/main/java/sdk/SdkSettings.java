package sdk;

/**
 * Switch for the crash reporting of {@code crash.shield.CrashShield}; off until the app turns it on.
 */
public final class SdkSettings {
    public static volatile boolean featureEnabled = false;

    private SdkSettings() {
    }

    public static boolean isEnabled() {
        return featureEnabled;
    }
}
