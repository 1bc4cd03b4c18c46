package io.buffer;

/**
 * The time limit of a {@link Sink} or {@link Source}: a deadline in nanoseconds, none when unset.
 */
public class ByteSink {
    private long deadlineNanoTime;
    private boolean hasDeadline;

    public ByteSink deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        if (!hasDeadline) throw new IllegalStateException("No deadline");
        return deadlineNanoTime;
    }
}
