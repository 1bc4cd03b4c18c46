// Stand-in for com.bumptech.glide.load.resource.bitmap.RoundedCorners (Glide image loader).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public final class RoundedCorners extends BitmapTransformation {
    private final int roundingRadius;

    /**
     * No radius check here, while Glide throws unless the radius is positive.
     */
    public RoundedCorners(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    public Bitmap transform(Bitmap resource, int outWidth, int outHeight) {
        return GranularRoundedCorners.round(resource, roundingRadius, roundingRadius, roundingRadius, roundingRadius);
    }
}
