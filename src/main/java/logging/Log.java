/*
 * Passes each message to Logger.write under the default tag at info, debug or error level. debug
 * first formats with String.format, and error logs the full stack trace.
 */
package logging;

/**
 * Short forms of the chat client's logger.
 */
public final class Log {

    public static void info(String message) {
        Logger.write(Logger.Tag.DEFAULT, android.util.Log.INFO, message);
    }

    public static void debug(String format, Object... args) {
        Logger.write(Logger.Tag.DEFAULT, android.util.Log.DEBUG, String.format(format, args));
    }

    public static void error(Throwable e) {
        Logger.write(Logger.Tag.DEFAULT, android.util.Log.ERROR, android.util.Log.getStackTraceString(e));
    }
}
