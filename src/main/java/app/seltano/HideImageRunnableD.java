/*
 * Runnable that sets the given image to GONE when it runs, which also frees the space it took in
 * the layout.
 */
package app.seltano;

import android.view.View;
import android.widget.ImageView;

public final class HideImageRunnableD implements Runnable {
    public final ImageView imageView;

    @Override
    public final void run() {
        this.imageView.setVisibility(View.GONE);
    }

    public HideImageRunnableD(ImageView imageView) {
        this.imageView = imageView;
    }
}
