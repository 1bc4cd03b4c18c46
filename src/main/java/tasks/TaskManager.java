package tasks;

/**
 * Whether the scheduled SDK-side tasks may run; off until EnableTask turns it on.
 */
public final class TaskManager {
    private static volatile boolean enabled;

    private TaskManager() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
