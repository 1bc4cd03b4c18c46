/*
 * Converts dp to pixels using the display's density.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

/** Density-independent sizes to pixels. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dpToPx(Resources resources, float dp) {
        // For example, 16 dp at density 2.625 gives 42 px, and other fractions round to the
        // nearest whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}
