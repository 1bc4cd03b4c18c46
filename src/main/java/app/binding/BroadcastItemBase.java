/*
 * Holds the views of one broadcast list item as eighteen public final fields, covering its badges,
 * thumbnail, play icon, profile image, like and overlay layouts, text labels and a suspension
 * overlay view. The constructor stores each argument under the field of the same name, so the only
 * ordering rule is the parameter list itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BroadcastItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BroadcastItemBase extends ViewDataBinding {
    @NonNull
    public final ImageView adultBadge;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView suspendBadge;
    @NonNull
    public final ImageView subscribeBadge;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final LinearLayout overlayLayout;
    @NonNull
    public final TextView tvAdminComment;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView cookiesText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView playsText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View forceSuspendOverlay;

    /**
     * The parameters run as six ImageViews, two LinearLayouts, nine TextViews and then one View.
     * Within the LinearLayouts, overlayLayout comes before likeLayout, the opposite of the field
     * order. In the TextView run, tvAdminComment comes first. Same-typed neighbours swapped by
     * mistake still compile, so position must match this list.
     */
    public BroadcastItemBase(Object _bindingComponent, View _root,
            ImageView adultBadge,
            ImageView thumbnail,
            ImageView playIcon,
            ImageView profileImage,
            ImageView suspendBadge,
            ImageView subscribeBadge,
            LinearLayout overlayLayout,
            LinearLayout likeLayout,
            TextView tvAdminComment,
            TextView categoryText,
            TextView cookiesText,
            TextView durationText,
            TextView likesText,
            TextView nicknameText,
            TextView playsText,
            TextView tagsText,
            TextView titleText,
            View forceSuspendOverlay) {
        // The 0 tells ViewDataBinding there are no local observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.adultBadge = adultBadge;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.profileImage = profileImage;
        this.suspendBadge = suspendBadge;
        this.subscribeBadge = subscribeBadge;
        // likeLayout is assigned before overlayLayout even though it arrives after it. This is
        // harmless because each assignment is by name.
        this.likeLayout = likeLayout;
        this.overlayLayout = overlayLayout;
        this.tvAdminComment = tvAdminComment;
        this.categoryText = categoryText;
        this.cookiesText = cookiesText;
        this.durationText = durationText;
        this.likesText = likesText;
        this.nicknameText = nicknameText;
        this.playsText = playsText;
        this.tagsText = tagsText;
        this.titleText = titleText;
        this.forceSuspendOverlay = forceSuspendOverlay;
    }
}
