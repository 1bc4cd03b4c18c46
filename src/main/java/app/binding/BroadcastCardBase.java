/*
 * Holds the views of a broadcast card as public final fields: seven text labels, a cover image,
 * and an overlay view drawn over the cover. All are set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BroadcastCardBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BroadcastCardBase extends ViewDataBinding {
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final TextView castDateText;
    @NonNull
    public final TextView castTimeText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView joinCountText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View coverOverlay;

    /**
     * The seven TextView parameters come in a different order from the fields. In particular
     * joinCountText is fifth, titleText sixth and likeCountText seventh. A caller that passes them
     * by field order gets mixed-up labels with no compile error.
     */
    public BroadcastCardBase(Object _bindingComponent, View _root,
            TextView categoryText,
            TextView cookieText,
            TextView castDateText,
            TextView castTimeText,
            TextView joinCountText,
            TextView titleText,
            TextView likeCountText,
            ImageView coverImage,
            View coverOverlay) {
        // The 0 means the binding tracks no local observable fields.
        super(_bindingComponent, _root, 0);
        this.categoryText = categoryText;
        this.cookieText = cookieText;
        this.castDateText = castDateText;
        this.castTimeText = castTimeText;
        this.likeCountText = likeCountText;
        this.titleText = titleText;
        this.joinCountText = joinCountText;
        this.coverImage = coverImage;
        this.coverOverlay = coverOverlay;
    }
}
