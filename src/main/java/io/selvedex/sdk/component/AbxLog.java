package io.selvedex.sdk.component;

import android.util.Log;

/**
 * The SDK's log: tag "abx". A message flagged as internal is written only while the tag is
 * loggable at its level; other messages are always written.
 */
public final class AbxLog {
    private static final String TAG = "abx";

    private AbxLog() {
    }

    public static void d(String message, boolean internal) {
        write(Log.DEBUG, message, internal);
    }

    public static void w(String message, boolean internal) {
        write(Log.WARN, message, internal);
    }

    public static void e(String message, boolean internal) {
        write(Log.ERROR, message, internal);
    }

    private static void write(int priority, String message, boolean internal) {
        if (internal && !Log.isLoggable(TAG, priority)) {
            return;
        }
        Log.println(priority, TAG, String.valueOf(message));
    }
}
