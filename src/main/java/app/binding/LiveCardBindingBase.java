/*
 * Holds the views of a card layout as twenty-two final fields built from twenty constructor
 * arguments, because two fields are second names for views already stored: liveBadge repeats
 * layoutCircle and liveOverlay repeats layoutDim. Every assignment happens once in the
 * constructor, and the local field count of 0 passed up means no observable data is tracked, so
 * the views change only when code sets them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LiveCardBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class LiveCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView adultBadge;
    /**
     * Same object as layoutCircle; visibility or other changes made through either name affect the
     * one view.
     */
    @NonNull
    public final View liveBadge;
    @NonNull
    public final ImageView blagoBadge;
    /**
     * Same object as layoutDim, a second handle on that view rather than a separate overlay.
     */
    @NonNull
    public final View liveOverlay;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final ImageView joinTypeBadge;
    @NonNull
    public final ImageView hostImage;
    @NonNull
    public final View layoutCircle;
    @NonNull
    public final FrameLayout coHostContainer;
    @NonNull
    public final ConstraintLayout coverFrame;
    @NonNull
    public final FrameLayout cardLayout;
    @NonNull
    public final View layoutDim;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView chatCountText;
    @NonNull
    public final TextView joinCountText;
    @NonNull
    public final TextView createdText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView hostNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View viewCircle;

    /**
     * The argument order differs from the field order (videoIcon comes third, detailLayout before
     * layoutDim, cardLayout after it), so callers follow this list; six ImageViews and seven
     * TextViews each run in a row, so a swap among them compiles and misbinds.
     */
    public LiveCardBindingBase(Object _bindingComponent, View _root,
            ImageView adultBadge,
            ImageView blagoBadge,
            ImageView videoIcon,
            ImageView coverImage,
            ImageView joinTypeBadge,
            ImageView hostImage,
            View layoutCircle,
            FrameLayout coHostContainer,
            ConstraintLayout coverFrame,
            LinearLayout detailLayout,
            View layoutDim,
            FrameLayout cardLayout,
            TextView categoryText,
            TextView chatCountText,
            TextView joinCountText,
            TextView createdText,
            TextView likeCountText,
            TextView hostNameText,
            TextView titleText,
            View viewCircle) {
        // A local field count of 0: this base registers no listeners for observable data.
        super(_bindingComponent, _root, 0);
        this.adultBadge = adultBadge;
        this.liveBadge = layoutCircle;
        this.blagoBadge = blagoBadge;
        this.liveOverlay = layoutDim;
        this.coverImage = coverImage;
        this.videoIcon = videoIcon;
        this.joinTypeBadge = joinTypeBadge;
        this.hostImage = hostImage;
        this.layoutCircle = layoutCircle;
        this.coHostContainer = coHostContainer;
        this.coverFrame = coverFrame;
        this.cardLayout = cardLayout;
        this.layoutDim = layoutDim;
        this.detailLayout = detailLayout;
        this.categoryText = categoryText;
        this.chatCountText = chatCountText;
        this.joinCountText = joinCountText;
        this.createdText = createdText;
        this.likeCountText = likeCountText;
        this.hostNameText = hostNameText;
        this.titleText = titleText;
        this.viewCircle = viewCircle;
    }
}
