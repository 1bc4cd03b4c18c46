// Stand-in for the Facebook SDK's Utility (not served): whether the app asked for
// limited data use, which stops the SDK from sending reports.
package com.facebook.internal;

public final class Utility {
    private static volatile boolean dataProcessingRestricted;

    private Utility() {
    }

    public static void setDataProcessingRestricted(boolean restricted) {
        dataProcessingRestricted = restricted;
    }

    public static boolean isDataProcessingRestricted() {
        return dataProcessingRestricted;
    }
}
