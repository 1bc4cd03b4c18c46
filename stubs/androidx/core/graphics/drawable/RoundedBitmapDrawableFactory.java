// Stand-in for androidx.core.graphics.drawable.RoundedBitmapDrawableFactory (AndroidX Core).
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * AndroidX picks a subclass for the platform version, while this returns a plain anonymous one.
 */
public final class RoundedBitmapDrawableFactory {
    private RoundedBitmapDrawableFactory() {
    }

    public static RoundedBitmapDrawable create(Resources res, Bitmap bitmap) {
        return new RoundedBitmapDrawable(res, bitmap) {
        };
    }
}
