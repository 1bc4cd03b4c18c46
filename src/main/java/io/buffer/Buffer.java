package io.buffer;

/**
 * Bytes held in a circular list of {@link Segment}s; {@code head} is the first, {@code size} the
 * total count.
 */
public final class Buffer {
    Segment head;
    long size;

    public long size() {
        return size;
    }
}
