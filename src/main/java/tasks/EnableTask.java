package tasks;

/**
 * Turns the TaskManager on; scheduled once the data store reports itself enabled.
 */
public final class EnableTask implements Runnable {
    public static final EnableTask INSTANCE = new EnableTask();

    private EnableTask() {
    }

    @Override
    public void run() {
        TaskManager.setEnabled(true);
    }
}
