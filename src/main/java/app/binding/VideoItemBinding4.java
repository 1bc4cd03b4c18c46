/*
 * Holds the eight views of a video list item, which the generated subclass passes in, storing each
 * argument in the field of the same name with no aliasing or lookups.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VideoItemBindingImpl: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class VideoItemBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdult;
    @NonNull
    public final ImageView ivCorver;
    @NonNull
    public final FrameLayout layoutImage;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDim;

    /**
     * Callers pass the views by position in exactly this order.
     */
    public VideoItemBinding4(Object _bindingComponent, View _root,
            ImageView ivAdult,
            ImageView ivCorver,
            FrameLayout layoutImage,
            TextView tvCategory,
            TextView tvDuration,
            TextView tvNickname,
            TextView tvTitle,
            View viewDim) {
        // The 0 is the count of local observable fields; the item tracks none, so no field change
        // listeners exist.
        super(_bindingComponent, _root, 0);
        this.ivAdult = ivAdult;
        this.ivCorver = ivCorver;
        this.layoutImage = layoutImage;
        this.tvCategory = tvCategory;
        this.tvDuration = tvDuration;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
        this.viewDim = viewDim;
    }
}
