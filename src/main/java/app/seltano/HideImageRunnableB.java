package app.seltano;

import android.widget.ImageView;

public final class HideImageRunnableB implements Runnable {
    public final ImageView imageView;

    @Override
    public final void run() {
        // Visibility 8 is View.GONE, so the image also gives up its layout space.
        this.imageView.setVisibility(8);
    }

    public HideImageRunnableB(ImageView imageView) {
        this.imageView = imageView;
    }
}
