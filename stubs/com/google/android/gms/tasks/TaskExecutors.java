// Stand-in for Google Play services' Tasks API TaskExecutors (not served).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    /** Runs each command on the main looper. */
    public static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            Task.MAIN.post(command);
        }
    };

    private TaskExecutors() {
    }
}
