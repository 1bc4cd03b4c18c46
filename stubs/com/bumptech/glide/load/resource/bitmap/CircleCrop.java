// Stand-in for com.bumptech.glide.load.resource.bitmap.CircleCrop (Glide image loader): crops the
// centre square and masks it to a circle.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Allocates its output with Bitmap.createBitmap and takes no BitmapPool, where Glide's circle crop
 * draws into a pooled bitmap.
 */
public class CircleCrop extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap resource, int outWidth, int outHeight) {
        int size = Math.max(1, Math.min(outWidth, outHeight));
        Bitmap square = centerCrop(resource, size, size);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
