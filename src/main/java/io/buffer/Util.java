package io.buffer;

/** Bounds checks shared by the byte classes of this package. */
final class Util {

    private Util() {
    }

    /** Throws when {@code [offset, offset + byteCount)} does not lie within {@code [0, size)}. */
    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
