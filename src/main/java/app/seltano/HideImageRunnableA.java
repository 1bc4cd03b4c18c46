package app.seltano;

import android.view.View;
import android.widget.ImageView;

public final class HideImageRunnableA implements Runnable {
    public final ImageView imageView;

    @Override
    public final void run() {
        // GONE, so the image also gives up its layout space.
        this.imageView.setVisibility(View.GONE);
    }

    public HideImageRunnableA(ImageView imageView) {
        this.imageView = imageView;
    }
}
