package logging;

/**
 * The chat client's logger, written to the Android log under the tag "ChatClient".
 */
public final class Logger {

    public enum Tag {
        DEFAULT("ChatClient");

        public final String name;

        Tag(String name) {
            this.name = name;
        }
    }

    public static void log(String message) {
        write(Tag.DEFAULT, android.util.Log.DEBUG, message);
    }

    public static void logFormat(String format, Object... args) {
        write(Tag.DEFAULT, android.util.Log.DEBUG, String.format(format, args));
    }

    public static void logException(Throwable e) {
        write(Tag.DEFAULT, android.util.Log.WARN, android.util.Log.getStackTraceString(e));
    }

    /** priority is one of the android.util.Log levels (2 VERBOSE to 6 ERROR). */
    public static void write(Tag tag, int priority, String message) {
        android.util.Log.println(priority, tag.name, String.valueOf(message));
    }
}
