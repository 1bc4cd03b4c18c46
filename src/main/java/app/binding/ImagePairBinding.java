/*
 * Abstract binding holding two ImageViews for the dialog_sponsor_ani layout, with a static inflate
 * that builds it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;

    static {
        NONE = 0;
    }

    public ImagePairBinding(Object bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public static ImagePairBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached binding whose root ignores
        // the layout's own layout_ parameters.
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_sponsor_ani, null, false, null);
    }
}
