/*
 * Builds BlaRecordPlayFragment2's placeholder once the cover container has a size. Its
 * defaultBitmap is scaled to the container's exact width and height, rounded by
 * ImageUtils.makeRoundedBitmap, and stored in the fragment's placeholder field.
 */
package app.valtaria;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewTreeObserver;

import app.navigation.ImageUtils;

public final class CoverLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BlaRecordPlayFragment2 fragment;

    public CoverLayoutListener(BlaRecordPlayFragment2 blaRecordPlayFragment) {
        this.fragment = blaRecordPlayFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // The listener removes itself first, so it runs only once per registration.
        this.fragment.binding.coverContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = this.fragment.binding.coverContainer.getWidth();
        int height = this.fragment.binding.coverContainer.getHeight();
        // A zero size ends the work, and because the listener is already removed, placeholder
        // stays unset.
        if (width == 0 || height == 0) {
            return;
        }
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(this.fragment.defaultBitmap, width, height, false);
        Bitmap bitmapMakeRoundedBitmap = ImageUtils.makeRoundedBitmap(this.fragment.context, bitmapCreateScaledBitmap, 20, width, height, false, true);
        this.fragment.placeholder = new BitmapDrawable(this.fragment.getResources(), bitmapMakeRoundedBitmap);
        // The scaled copy is recycled unless createScaledBitmap returned defaultBitmap itself,
        // which happens when the sizes already match.
        if (bitmapCreateScaledBitmap != null && bitmapCreateScaledBitmap != this.fragment.defaultBitmap) {
            bitmapCreateScaledBitmap.recycle();
        }
    }
}
