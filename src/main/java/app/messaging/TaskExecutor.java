package app.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat client's worker threads: requests to the service run here, their results are posted
 * to the main looper.
 */
public final class TaskExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "chat-worker");
        thread.setDaemon(true);
        return thread;
    });
}
