/*
 * Keeps one process-wide list of Stoppable components, reached through Holder.getInstance().
 * register adds each component once. unregisterAll stops every registered component in order, then
 * empties the list.
 */
package io.selvedex.sdk.component;

import java.util.ArrayList;
import java.util.List;

/** Keeps the running Stoppable components so that releasing the SDK stops them all. */
public final class LifecycleManager {
    private final List<Stoppable> stoppables = new ArrayList<>();

    private LifecycleManager() {
    }

    public synchronized void register(Stoppable stoppable) {
        // contains uses equals, so a component registered twice is kept and stopped only once.
        if (!stoppables.contains(stoppable)) {
            stoppables.add(stoppable);
        }
    }

    public synchronized void unregisterAll() {
        for (Stoppable stoppable : stoppables) {
            stoppable.stop();
        }
        stoppables.clear();
    }

    public static final class Holder {
        private static final LifecycleManager INSTANCE = new LifecycleManager();

        public static LifecycleManager getInstance() {
            return INSTANCE;
        }
    }
}
