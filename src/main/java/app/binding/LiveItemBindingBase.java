/*
 * Holds seventeen final view fields built from fifteen constructor arguments, because liveOverlay
 * repeats layoutDim and liveBadge repeats layoutCircle. Every field is assigned once in the
 * constructor, and none is observed, since the local field count passed up is 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LiveItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class LiveItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView adultBadge;
    @NonNull
    public final ImageView subscriberBadge;
    /**
     * Same view object as layoutDim; there is no separate overlay view.
     */
    @NonNull
    public final View liveOverlay;
    /**
     * Same view object as layoutCircle.
     */
    @NonNull
    public final View liveBadge;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final View layoutCircle;
    /**
     * A ConstraintLayout here, unlike the FrameLayout cardLayout of LiveCardBindingBase.
     */
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final View layoutDim;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView joinCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View viewCircle;

    /**
     * subscriberBadge is the fifth argument though declared second among the fields; the five
     * ImageViews and the five TextViews each run in a row, so a swap within either group compiles
     * and misbinds.
     */
    public LiveItemBindingBase(Object _bindingComponent, View _root,
            ImageView adultBadge,
            ImageView statusIcon,
            ImageView coverImage,
            ImageView userImage,
            ImageView subscriberBadge,
            View layoutCircle,
            ConstraintLayout cardLayout,
            View layoutDim,
            LinearLayout userLayout,
            TextView categoryText,
            TextView joinCountText,
            TextView likeCountText,
            TextView userNameText,
            TextView titleText,
            View viewCircle) {
        // A local field count of 0: no observable data drives rebinds from this base.
        super(_bindingComponent, _root, 0);
        this.adultBadge = adultBadge;
        this.subscriberBadge = subscriberBadge;
        this.liveOverlay = layoutDim;
        this.liveBadge = layoutCircle;
        this.statusIcon = statusIcon;
        this.coverImage = coverImage;
        this.userImage = userImage;
        this.layoutCircle = layoutCircle;
        this.cardLayout = cardLayout;
        this.layoutDim = layoutDim;
        this.userLayout = userLayout;
        this.categoryText = categoryText;
        this.joinCountText = joinCountText;
        this.likeCountText = likeCountText;
        this.userNameText = userNameText;
        this.titleText = titleText;
        this.viewCircle = viewCircle;
    }
}
