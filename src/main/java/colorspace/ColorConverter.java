/*
 * Holds color-space constants and static helpers. labToArgb turns an L* value into a gray: it
 * inverts the CIE L* formula to normalized XYZ, scales the result by whitePoint and passes it to
 * argbFromXyz. argbFromXyz maps XYZ through the inverse sRGB matrix and the sRGB transfer curve to
 * clamped 8-bit channels. srgbToLinearLuminance runs the opposite curve for one channel, and
 * getMiddleGrayLuminance gives the Y that labToArgb produces for L* 50. The remaining helpers are
 * unrelated bit and view utilities: packing two ints into a long, zigzag decoding and child-view
 * lookup.
 */
package colorspace;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class ColorConverter {
    public static final ColorConverter INSTANCE = new ColorConverter();
    public static final float[][] xyzToLmsMatrix = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] lmsToXyzMatrix = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    /**
     * Reference white in XYZ with Y = 100. labToArgb multiplies each normalized coordinate by the
     * matching entry, so equal normalized values give a neutral gray.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    public static final float[][] srgbToXyzMatrix = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final ColorConverter INSTANCE_1 = new ColorConverter();
    public static final ColorConverter INSTANCE_2 = new ColorConverter();
    public static final ColorConverter INSTANCE_3 = new ColorConverter();

    /**
     * Searches the direct children of the given view for a view with the given id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View view, int id) {
        // Only a ViewGroup has children, so any other view yields null, even if the view itself
        // has the id.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // findViewById checks the child and its whole subtree. The first child in index order
            // whose subtree holds the id wins, and the parent itself is never matched.
            View findViewById = viewGroup.getChildAt(index).findViewById(id);
            if (findViewById != null) {
                return (T) findViewById;
            }
        }
        return null;
    }

    /**
     * Packs two ints into one long, the first one in the upper 32 bits.
     */
    public static final long packInts(int high, int low) {
        // Masking low with 0xffffffffL stops sign extension. For high 1 and low -1 the result is
        // 0x00000001FFFFFFFF, whereas an unmasked -1 would set all upper 32 bits.
        return low & 0xffffffffL | (long) high << 32;
    }

    public static float getMiddleGrayLuminance() {
        // (66/116)^3 is about 0.1842, so this returns about 18.42, the same Y that labToArgb
        // computes for L* 50.
        return ((float) Math.pow((50.0f + 16.0) / 116.0, 3.0d)) * 100.0f;
    }

    /**
     * Converts an L* value to a gray ARGB color.
     */
    public static int labToArgb(float lstar) {
        float yNormalized;
        float xNormalized;
        float zNormalized;
        // Outside 1..99 the conversion is skipped: below 1 gives opaque black (0xFF000000) and
        // above 99 gives opaque white (0xFFFFFFFF).
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        // Y uses the linear branch at or below L* 8. For L* 50, fy is 66/116 and Y comes out as fy
        // cubed, about 0.1842.
        boolean isAboveKappa = lstar > 8.0f;
        if (isAboveKappa) {
            yNormalized = fy * fy * fy;
        } else {
            yNormalized = lstar / 903.2963f;
        }
        float cube = fy * fy * fy;
        // X and Z choose their branch by comparing fy cubed against a threshold instead of
        // comparing L*, and the two always get the same value.
        boolean isAboveEpsilon = cube > 0.008856452f;
        if (isAboveEpsilon) {
            xNormalized = cube;
        } else {
            xNormalized = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (isAboveEpsilon) {
            zNormalized = cube;
        } else {
            zNormalized = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] white = whitePoint;
        // Scaling by the white point brings XYZ back to the 0..100 range that argbFromXyz divides
        // down again.
        return argbFromXyz(xNormalized * white[0], yNormalized * white[1], zNormalized * white[2]);
    }

    public static float srgbToLinearLuminance(int component) {
        float linear;
        // Takes an 8-bit channel 0..255 and returns linear light scaled to 0..100. 255 gives 100,
        // while 10 falls in the linear segment: 10/255/12.92 ≈ 0.0030, so the result is about
        // 0.30.
        float normalized = ((float) component) / 255.0f;
        if (normalized <= 0.04045f) {
            linear = normalized / 12.92f;
        } else {
            linear = (float) Math.pow((double) ((normalized + 0.055f) / 1.055f), 2.4000000953674316d);
        }
        return linear * 100.0f;
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int zigzagDecodeInt(int value) {
        // Maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2. The low bit builds the sign mask and >>>
        // halves without sign extension, so 3 gives -1 ^ 1 = -2.
        return -(value & 1) ^ value >>> 1;
    }

    public static long zigzagDecodeLong(long value) {
        // Same mapping as zigzagDecodeInt, for 64-bit values.
        return -(value & 1L) ^ value >>> 1;
    }

    /**
     * Converts CIE XYZ (white point Y = 100) to an opaque sRGB color, each channel clamped.
     */
    public static int argbFromXyz(float x, float y, float z) {
        float[] xyz = {x / 100.0f, y / 100.0f, z / 100.0f};
        // Inverse of srgbToXyzMatrix, rows for red, green and blue.
        float[][] m = {
                {3.2413774f, -1.5376652f, -0.49885366f},
                {-0.9691452f, 1.8758853f, 0.041554544f},
                {0.05562094f, -0.20395524f, 1.0571799f}};
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            // Each row of m dotted with xyz gives one linear channel. For the white point (95.047,
            // 100, 108.883) every row comes out at about 1, so the result is white.
            float linear = m[i][0] * xyz[0] + m[i][1] * xyz[1] + m[i][2] * xyz[2];
            // Values at or below the threshold, negatives included, use the linear segment, so
            // Math.pow never gets a negative base.
            float c = linear <= 0.0031308f ? 12.92f * linear : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
            // Out-of-gamut results are clamped to 0..255 after rounding.
            rgb[i] = Math.max(0, Math.min(255, Math.round(c * 255.0f)));
        }
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }
}
