/*
 * Holds the views of a content card as public final fields: adult and subscription badges, a cover
 * image inside an image frame, a discount block, text labels for category, duration, nickname and
 * title, two cookie counts, and a dimming view. All fourteen views arrive in one constructor call,
 * in the same order as the field declarations.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContentCardBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ContentCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdult;
    @NonNull
    public final ImageView ivCorver;
    @NonNull
    public final ImageView ivSubscription;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutDiscount;
    @NonNull
    public final FrameLayout layoutImage;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDiscountType;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvLastCookieCnt;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvOriCookieCnt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDim;

    /**
     * Parameter order matches field order exactly. Even so, the seven TextViews are matched only
     * by position, so, for example, swapping tvLastCookieCnt and tvOriCookieCnt would compile and
     * show each count in the other's label.
     */
    public ContentCardBindingBase(Object _bindingComponent, View _root,
            ImageView ivAdult,
            ImageView ivCorver,
            ImageView ivSubscription,
            LinearLayout layoutContent,
            LinearLayout layoutDiscount,
            FrameLayout layoutImage,
            TextView tvCategory,
            TextView tvDiscountType,
            TextView tvDuration,
            TextView tvLastCookieCnt,
            TextView tvNickname,
            TextView tvOriCookieCnt,
            TextView tvTitle,
            View viewDim) {
        // The 0 tells ViewDataBinding there are no local observable fields, so only the subclass
        // drives rebinding.
        super(_bindingComponent, _root, 0);
        this.ivAdult = ivAdult;
        this.ivCorver = ivCorver;
        this.ivSubscription = ivSubscription;
        this.layoutContent = layoutContent;
        this.layoutDiscount = layoutDiscount;
        this.layoutImage = layoutImage;
        this.tvCategory = tvCategory;
        this.tvDiscountType = tvDiscountType;
        this.tvDuration = tvDuration;
        this.tvLastCookieCnt = tvLastCookieCnt;
        this.tvNickname = tvNickname;
        this.tvOriCookieCnt = tvOriCookieCnt;
        this.tvTitle = tvTitle;
        this.viewDim = viewDim;
    }
}
