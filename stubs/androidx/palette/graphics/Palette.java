// Stand-in for androidx.palette.graphics.Palette (AndroidX Palette): picks representative colours
// from a bitmap. The pixels are grouped into 5-bit-per-channel boxes; a vibrant swatch is the
// best-scoring saturated, mid-light group and a muted swatch the best desaturated, mid-light one.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class Palette {
    private final List<Swatch> swatches;

    private Palette(List<Swatch> swatches) {
        this.swatches = swatches;
    }

    public Swatch getVibrantSwatch() {
        return best(0.35f, 1f, 1f);
    }

    public Swatch getMutedSwatch() {
        return best(0f, 0.4f, 0.3f);
    }

    public Swatch getDominantSwatch() {
        Swatch best = null;
        for (Swatch s : swatches) {
            if (best == null || s.population > best.population) {
                best = s;
            }
        }
        return best;
    }

    /** The swatch in the saturation range with luminance 0.3..0.7 scoring best on closeness to the
     *  target saturation and to 0.5 luminance, weighted by how many pixels it covers. */
    private Swatch best(float minSat, float maxSat, float targetSat) {
        int max = 1;
        for (Swatch s : swatches) {
            max = Math.max(max, s.population);
        }
        Swatch best = null;
        float bestScore = -1f;
        for (Swatch s : swatches) {
            float sat = s.hsl[1];
            float lum = s.hsl[2];
            if (sat < minSat || sat > maxSat || lum < 0.3f || lum > 0.7f) {
                continue;
            }
            float score = 0.24f * (1f - Math.abs(sat - targetSat))
                    + 0.52f * (1f - Math.abs(lum - 0.5f))
                    + 0.24f * (s.population / (float) max);
            if (score > bestScore) {
                bestScore = score;
                best = s;
            }
        }
        return best;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Palette generate() {
            // Unlike the library, near-black and near-white colours are kept with no default
            // filter, pixels are sampled on a grid instead of from a scaled-down bitmap, and
            // colours are not cut down to at most 16.
            Bitmap b = bitmap;
            int w = b.getWidth();
            int h = b.getHeight();
            int step = Math.max(1, (int) Math.ceil(Math.max(w, h) / 112.0));
            int[] count = new int[1 << 15];
            long[] r = new long[1 << 15];
            long[] g = new long[1 << 15];
            long[] bl = new long[1 << 15];
            for (int y = 0; y < h; y += step) {
                for (int x = 0; x < w; x += step) {
                    int c = b.getPixel(x, y);
                    if (Color.alpha(c) < 128) {
                        continue;
                    }
                    int key = ((Color.red(c) >> 3) << 10) | ((Color.green(c) >> 3) << 5) | (Color.blue(c) >> 3);
                    count[key]++;
                    r[key] += Color.red(c);
                    g[key] += Color.green(c);
                    bl[key] += Color.blue(c);
                }
            }
            List<Swatch> list = new ArrayList<>();
            for (int key = 0; key < count.length; key++) {
                int n = count[key];
                if (n > 0) {
                    list.add(new Swatch(Color.rgb((int) (r[key] / n), (int) (g[key] / n), (int) (bl[key] / n)), n));
                }
            }
            return new Palette(list);
        }
    }

    public static final class Swatch {
        private final int rgb;
        private final int population;
        private final float[] hsl;

        Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
            this.hsl = toHsl(rgb);
        }

        public int getRgb() {
            return rgb;
        }

        public int getPopulation() {
            return population;
        }

        private static float[] toHsl(int rgb) {
            float r = Color.red(rgb) / 255f;
            float g = Color.green(rgb) / 255f;
            float b = Color.blue(rgb) / 255f;
            float max = Math.max(r, Math.max(g, b));
            float min = Math.min(r, Math.min(g, b));
            float l = (max + min) / 2f;
            float d = max - min;
            float h = 0f;
            float s = 0f;
            if (d > 0f) {
                s = d / (1f - Math.abs(2f * l - 1f));
                if (max == r) {
                    h = ((g - b) / d) % 6f;
                } else if (max == g) {
                    h = (b - r) / d + 2f;
                } else {
                    h = (r - g) / d + 4f;
                }
                h = (h * 60f + 360f) % 360f;
            }
            return new float[] {h, Math.min(1f, s), l};
        }
    }
}
