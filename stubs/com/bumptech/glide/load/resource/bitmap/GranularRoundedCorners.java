// Stand-in for com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners (Glide image
// loader): rounds each corner with its own radius.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Defines no equals, hashCode or disk cache key, which Glide's class builds from the four radii,
 * and its transform takes no BitmapPool.
 */
public final class GranularRoundedCorners extends BitmapTransformation {
    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public Bitmap transform(Bitmap resource, int outWidth, int outHeight) {
        return round(resource, topLeft, topRight, bottomRight, bottomLeft);
    }

    static Bitmap round(Bitmap in, float tl, float tr, float br, float bl) {
        Bitmap out = Bitmap.createBitmap(in.getWidth(), in.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(in, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, in.getWidth(), in.getHeight()),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }
}
