/*
 * Schedules a listener on one shared daemon thread: once after delay, or at a fixed rate starting
 * after delay and then every interval, all in milliseconds. start and stop are synchronized on the
 * timer, and start cancels any earlier schedule first, so a timer has at most one pending
 * schedule.
 */
package app.messaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Calls its listener after delay ms, and then every interval ms when repeating, until stopped.
 */
public final class TimeoutTimer {
    /**
     * All timers share this single thread, so a slow onTimeout delays every other timer's calls.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "chat-timer");
        thread.setDaemon(true);
        return thread;
    });

    public interface TimeoutListener {
        void onTimeout();
    }

    public final long delay;
    public final long interval;
    public final boolean repeat;
    public final TimeoutListener listener;
    private ScheduledFuture<?> future;

    public TimeoutTimer(long delay, long interval, boolean repeat, TimeoutListener listener) {
        this.delay = delay;
        this.interval = interval;
        this.repeat = repeat;
        this.listener = listener;
    }

    public final synchronized void start() {
        stop();
        if (repeat) {
            // At a fixed rate, a call that runs longer than interval makes later calls start late
            // rather than overlap.
            future = scheduler.scheduleAtFixedRate(listener::onTimeout, delay, interval, TimeUnit.MILLISECONDS);
        } else {
            future = scheduler.schedule(listener::onTimeout, delay, TimeUnit.MILLISECONDS);
        }
    }

    /** Returns whether the timer was still waiting. */
    public final synchronized boolean stop() {
        // A repeating future is not done until cancelled, so stop returns true for it however many
        // times it has run.
        boolean waiting = future != null && !future.isDone();
        if (future != null) {
            // cancel(false) lets an onTimeout that is already running finish; only later runs are
            // stopped.
            future.cancel(false);
            future = null;
        }
        return waiting;
    }
}
