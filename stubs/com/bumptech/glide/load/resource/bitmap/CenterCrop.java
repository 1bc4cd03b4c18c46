// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop (Glide image loader).
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

/**
 * Glide's transform also takes a BitmapPool; this one does not.
 */
public class CenterCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap resource, int outWidth, int outHeight) {
        return centerCrop(resource, outWidth, outHeight);
    }
}
