/*
 * When run, hides the given image with GONE, so the image also gives up its layout space.
 */
package app.seltano;

import android.view.View;
import android.widget.ImageView;

public final class HideImageRunnableC implements Runnable {
    public final ImageView imageView;

    @Override
    public final void run() {
        this.imageView.setVisibility(View.GONE);
    }

    public HideImageRunnableC(ImageView imageView) {
        this.imageView = imageView;
    }
}
