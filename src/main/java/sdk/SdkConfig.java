/*
 * Creates the single-thread executor on the first request and hands the same one to every later
 * caller, so submitted tasks run one at a time in order.
 */
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background executor the SDK-side tasks run on.
 */
public final class SdkConfig {
    private static volatile ExecutorService executor;

    private SdkConfig() {
    }

    public static Executor getExecutor() {
        // The volatile field and the second null check inside the lock stop two racing threads
        // from each creating an executor.
        if (executor == null) {
            synchronized (SdkConfig.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return executor;
    }
}
