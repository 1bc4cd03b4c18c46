package app.seltano;

import android.widget.ImageView;

public final class HideImageRunnableD implements Runnable {
    public final ImageView imageView;

    @Override
    public final void run() {
        this.imageView.setVisibility(8);
    }

    public HideImageRunnableD(ImageView imageView) {
        this.imageView = imageView;
    }
}
