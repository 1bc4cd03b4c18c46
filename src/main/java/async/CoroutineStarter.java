package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts background work for the chat screens on a small shared pool. */
public final class CoroutineStarter {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "chat-background");
        thread.setDaemon(true);
        return thread;
    });

    private CoroutineStarter() {
    }

    /** Runs block in the background. The scope, context, start and flag arguments are unused. */
    public static void launch(Object scope, Object context, Object start, Runnable block, int flags) {
        POOL.execute(block);
    }
}
