package app.proto;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the content changes CacheObserver has seen, across all stores. */
public final class CounterHolder {
    public static final AtomicLong counter = new AtomicLong();

    private CounterHolder() {
    }
}
