package util;

/** Small int-array factory. */
public final class IntArrays {
    private IntArrays() {
    }

    /** A new zero-filled array of the given length. */
    public static int[] create(int length) {
        return new int[length];
    }
}
