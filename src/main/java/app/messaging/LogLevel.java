/*
 * Log levels whose priorities 2 to 6 equal the VERBOSE to ERROR values of android.util.Log.
 */
package app.messaging;

public enum LogLevel
{
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6);

    public int priority;

    private LogLevel(int priority) {
        this.priority = priority;
    }

}
