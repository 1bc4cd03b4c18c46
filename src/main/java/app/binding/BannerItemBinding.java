/*
 * Holds the banner card's views as final fields; ten constructor arguments fill fourteen fields,
 * because image, overlay, mikeIcon and mikeLabel are second names for views passed under other
 * names.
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
 * Base of LiveCardBinding3: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView profileImage;
    /**
     * Same object as coverImage; changes through either name show on one view.
     */
    @NonNull
    public final ImageView image;
    /**
     * Set from viewCircle, so it is that view, not a separate icon.
     */
    @NonNull
    public final View mikeIcon;
    @NonNull
    public final View layoutCircle;
    @NonNull
    public final LinearLayout contentInfo;
    /**
     * The same LinearLayout as contentInfo.
     */
    @NonNull
    public final LinearLayout overlay;
    @NonNull
    public final FrameLayout layoutProfile;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView joinCountText;
    /**
     * Set from layoutCircle, so mikeIcon and mikeLabel are two different views, viewCircle and
     * layoutCircle.
     */
    @NonNull
    public final View mikeLabel;
    @NonNull
    public final View viewCircle;

    /**
     * Two ImageViews, two plain Views and four TextViews share types, so only their order in the
     * subclass's call places them.
     */
    public BannerItemBinding(Object _bindingComponent, View _root,
            ImageView coverImage,
            ImageView profileImage,
            View layoutCircle,
            LinearLayout contentInfo,
            FrameLayout layoutProfile,
            TextView likeCountText,
            TextView nicknameText,
            TextView titleText,
            TextView joinCountText,
            View viewCircle) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.image = coverImage;
        this.mikeIcon = viewCircle;
        this.layoutCircle = layoutCircle;
        this.contentInfo = contentInfo;
        this.overlay = contentInfo;
        this.layoutProfile = layoutProfile;
        this.likeCountText = likeCountText;
        this.nicknameText = nicknameText;
        this.titleText = titleText;
        this.joinCountText = joinCountText;
        this.mikeLabel = layoutCircle;
        this.viewCircle = viewCircle;
    }
}
