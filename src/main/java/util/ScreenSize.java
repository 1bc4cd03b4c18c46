package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The app's own screen-size helpers.
 */
public final class ScreenSize {
    /** Width in dp of the screen the list designs were drawn for. */
    private static final float DESIGN_WIDTH = 360f;

    private ScreenSize() {
    }

    /** Screen size in pixels: {width, height}. */
    public static int[] inPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * A design size (dp on a 360 dp wide screen) scaled to this screen's width in pixels, keeping
     * its aspect ratio: {width, height}.
     */
    public static int[] scaled(Context context, int width, int height) {
        float scale = inPixels(context)[0] / DESIGN_WIDTH;
        return new int[]{Math.round(width * scale), Math.round(height * scale)};
    }
}
