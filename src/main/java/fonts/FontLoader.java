package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;

/** Loads the app's bundled fonts (res/font) once each and hands out the same Typeface after. */
public final class FontLoader {

    private static final SparseArray<Typeface> cache = new SparseArray<>();

    private FontLoader() {
    }

    /** The font resource as a Typeface, or null (the default font) when it can't be read. */
    public static Typeface loadFont(Context context, int fontRes) {
        synchronized (cache) {
            Typeface typeface = cache.get(fontRes);
            if (typeface == null) {
                try {
                    typeface = context.getResources().getFont(fontRes);
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                cache.put(fontRes, typeface);
            }
            return typeface;
        }
    }
}
