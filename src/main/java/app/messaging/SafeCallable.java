package app.messaging;

import android.util.Log;

import java.util.concurrent.Callable;

import logging.Logger;

/**
 * Subclasses supply call(); submit wrapper rather than the object itself so that exceptions are
 * logged instead of propagated.
 */
public abstract class SafeCallable<T> implements Callable<T> {

    // Runs call() and logs any exception instead of passing it on.
    public Callable<T> wrapper = new Callable<T>() {
        @Override
        public final T call() {
            try {
                return SafeCallable.this.call();
            } catch (Exception e) {
                // Priority 5 equals Log.WARN; callers of wrapper then get null, which looks the
                // same as call() returning null.
                Logger.write(Logger.Tag.DEFAULT, 5, Log.getStackTraceString(e));
                return null;
            }
        }
    };
}
