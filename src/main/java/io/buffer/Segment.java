package io.buffer;

/**
 * A piece of a {@link Buffer}: bytes {@code pos} to {@code limit} of {@code data}, linked in a
 * circular list with the buffer's other segments.
 */
final class Segment {
    final byte[] data;
    int pos;
    int limit;
    /** True when another buffer or byte string also reads {@code data}, so it must not be written. */
    boolean shared;
    /** True when this segment owns {@code data} and may append to it. */
    boolean owner;
    Segment next;
    Segment prev;

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /** Links {@code segment} after this one and returns it. */
    Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
