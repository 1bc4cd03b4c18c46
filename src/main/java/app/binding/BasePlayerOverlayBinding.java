/*
 * Holds the views of a player overlay as final fields: a CircleProgressView, badges, cover, action
 * buttons, countdown and play areas, and texts for category, counts, nickname, tags and title. The
 * constructor copies each argument into the field with the same name once, so the fields form a
 * fixed set of handles for the screen that drives playback. The arguments are grouped by type,
 * image views first, then layouts, then texts, while the fields follow another order, so
 * positional callers must match the parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

/**
 * Base of PlayerOverlayBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BasePlayerOverlayBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final ImageView adultBadge;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView bestCrewIcon;
    @NonNull
    public final ImageView superCrewIcon;
    @NonNull
    public final ImageView suspendBadge;
    @NonNull
    public final ImageView subscribeBadge;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final ImageView giftButton;
    /**
     * hostLikeIcon is a TextView, so it takes TextView calls such as setText rather than ImageView
     * calls such as setImageResource.
     */
    @NonNull
    public final TextView hostLikeIcon;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout recordContainer;
    @NonNull
    public final LinearLayout metaContainer;
    @NonNull
    public final FrameLayout countdownLayout;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final FrameLayout playArea;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView cookieCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView titleText;

    /**
     * Fifteen ImageView arguments and later nine TextView arguments run in unbroken rows, so the
     * compiler cannot flag a swap inside either group. The layout group mixes LinearLayout and
     * FrameLayout, with recordContainer first and metaContainer last.
     */
    public BasePlayerOverlayBinding(Object _bindingComponent, View _root,
            CircleProgressView progressView,
            ImageView adultBadge,
            ImageView badgeIcon,
            ImageView bestCrewIcon,
            ImageView superCrewIcon,
            ImageView backButton,
            ImageView coverImage,
            ImageView giftButton,
            ImageView likeButton,
            ImageView moreButton,
            ImageView muteButton,
            ImageView profileImage,
            ImageView playButton,
            ImageView suspendBadge,
            ImageView shareButton,
            ImageView subscribeBadge,
            LinearLayout recordContainer,
            FrameLayout coverContainer,
            FrameLayout countdownLayout,
            FrameLayout playArea,
            LinearLayout metaContainer,
            TextView categoryText,
            TextView cookieCountText,
            TextView likeCountText,
            TextView hostLikeIcon,
            TextView nicknameText,
            TextView playCountText,
            TextView countdownText,
            TextView tagsText,
            TextView titleText) {
        // A local field count of 0 means ViewDataBinding watches no observable fields here.
        super(_bindingComponent, _root, 0);
        this.progressView = progressView;
        this.adultBadge = adultBadge;
        this.badgeIcon = badgeIcon;
        this.bestCrewIcon = bestCrewIcon;
        this.superCrewIcon = superCrewIcon;
        this.suspendBadge = suspendBadge;
        this.subscribeBadge = subscribeBadge;
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.coverContainer = coverContainer;
        this.giftButton = giftButton;
        // Though it is passed among the text arguments after likeCountText, hostLikeIcon is
        // declared among the image fields.
        this.hostLikeIcon = hostLikeIcon;
        this.muteButton = muteButton;
        this.profileImage = profileImage;
        this.shareButton = shareButton;
        this.recordContainer = recordContainer;
        this.metaContainer = metaContainer;
        this.countdownLayout = countdownLayout;
        this.playButton = playButton;
        this.playArea = playArea;
        this.likeButton = likeButton;
        this.categoryText = categoryText;
        this.cookieCountText = cookieCountText;
        this.likeCountText = likeCountText;
        this.moreButton = moreButton;
        this.nicknameText = nicknameText;
        this.playCountText = playCountText;
        // countdownText is passed after playCountText and before tagsText, so any change to the
        // text group must keep this position.
        this.countdownText = countdownText;
        this.tagsText = tagsText;
        this.titleText = titleText;
    }
}
