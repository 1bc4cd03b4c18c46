// Stand-in for the helper that R8 had merged under androidx.appcompat.widget.p (a Compose-style
// Constraints packer): packs a minimum and maximum width and height into one long, 16 bits each.
// A maximum of Integer.MAX_VALUE means unbounded and is stored as 0; other maxima as value + 1.
package androidx.appcompat.widget;

public final class p {
    private static final int LIMIT = 0xfffe;

    private p() {
    }

    public static long c(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth, false) << 48 | field(maxWidth, true) << 32
                | field(minHeight, false) << 16 | field(maxHeight, true);
    }

    private static long field(int value, boolean isMax) {
        if (isMax && value == Integer.MAX_VALUE) {
            return 0;
        }
        if (value < 0 || value > LIMIT - 1) {
            throw new IllegalArgumentException("Can't pack a size of " + value);
        }
        return isMax ? value + 1 : value;
    }
}
