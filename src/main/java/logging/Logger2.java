package logging;

import android.util.Log;

/**
 * Debug trace hooks. The callers' messages were stripped, so each call logs where it was made
 * (class, method and line of the caller), and only while the tag is loggable at its level.
 */
public final class Logger2 {
    private static final String TAG = "blabla";

    private Logger2() {
    }

    public static void e() {
        write(Log.ERROR);
    }

    public static void log() {
        write(Log.DEBUG);
    }

    public static void debug() {
        write(Log.DEBUG);
    }

    public static void trace() {
        write(Log.VERBOSE);
    }

    public static void init() {
        write(Log.INFO);
    }

    public static void ensureInitialized() {
        write(Log.INFO);
    }

    private static void write(int priority) {
        if (!Log.isLoggable(TAG, priority)) {
            return;
        }
        // frame 0 is getStackTrace, 1 is write, 2 is the public hook, 3 is its caller
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        StackTraceElement at = stack.length > 3 ? stack[3] : null;
        Log.println(priority, TAG, at == null ? "?" : at.getClassName() + "." + at.getMethodName() + ":" + at.getLineNumber());
    }
}
