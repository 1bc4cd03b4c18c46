/*
 * Holds the thirty views of a video card layout as final fields, set once from the subclass's
 * constructor call, which passes them in alphabetical order of their names.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

/**
 * Base of VideoCardBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class AbstractVideoCardBinding extends ViewDataBinding {
    public final CheckBox autoPlayCheck;
    /**
     * From here through ivSupercrew are twelve ImageViews in a row; the compiler cannot tell them
     * apart, so only their position in the call places them.
     */
    public final ImageView ivAdult;
    public final ImageView ivBadge;
    public final ImageView ivBestcrew;
    public final ImageView ivCover;
    public final ImageView ivHostLike;
    public final ImageView ivLike;
    public final ImageView ivMute;
    public final ImageView ivProfile;
    public final ImageView ivReplay;
    public final ImageView ivSecret;
    public final ImageView ivSubscription;
    public final ImageView ivSupercrew;
    /**
     * Only layoutAd and layoutRecords are typed LinearLayout; the other layout and loading fields
     * are plain Views, giving callers just View methods.
     */
    public final LinearLayout layoutAd;
    public final View layoutBackground;
    public final View layoutPlaying;
    public final LinearLayout layoutRecords;
    public final View layoutSponsor;
    public final View loadingView;
    /**
     * The only view from a non-platform library; the layout's matching view has to be a
     * CircleProgressView for this field's type.
     */
    public final CircleProgressView progressView;
    public final RecyclerView rvRecords;
    /**
     * Nine TextViews follow in a row, placed only by position like the ImageViews above.
     */
    public final TextView tvCategory;
    public final TextView tvCookies;
    public final TextView tvLikes;
    public final TextView tvListTitle;
    public final TextView tvNickname;
    public final TextView tvPlays;
    public final TextView tvSeconds;
    public final TextView tvTags;
    public final TextView tvTitle;

    /**
     * Parameters follow the same alphabetical order as the fields above, and the subclass's call
     * must pass its views in exactly this order.
     */
    public AbstractVideoCardBinding(Object _bindingComponent, View _root,
            CheckBox autoPlayCheck,
            ImageView ivAdult,
            ImageView ivBadge,
            ImageView ivBestcrew,
            ImageView ivCover,
            ImageView ivHostLike,
            ImageView ivLike,
            ImageView ivMute,
            ImageView ivProfile,
            ImageView ivReplay,
            ImageView ivSecret,
            ImageView ivSubscription,
            ImageView ivSupercrew,
            LinearLayout layoutAd,
            View layoutBackground,
            View layoutPlaying,
            LinearLayout layoutRecords,
            View layoutSponsor,
            View loadingView,
            CircleProgressView progressView,
            RecyclerView rvRecords,
            TextView tvCategory,
            TextView tvCookies,
            TextView tvLikes,
            TextView tvListTitle,
            TextView tvNickname,
            TextView tvPlays,
            TextView tvSeconds,
            TextView tvTags,
            TextView tvTitle) {
        // The 0 tells ViewDataBinding this card tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.autoPlayCheck = autoPlayCheck;
        this.ivAdult = ivAdult;
        this.ivBadge = ivBadge;
        this.ivBestcrew = ivBestcrew;
        this.ivCover = ivCover;
        this.ivHostLike = ivHostLike;
        this.ivLike = ivLike;
        this.ivMute = ivMute;
        this.ivProfile = ivProfile;
        this.ivReplay = ivReplay;
        this.ivSecret = ivSecret;
        this.ivSubscription = ivSubscription;
        this.ivSupercrew = ivSupercrew;
        this.layoutAd = layoutAd;
        this.layoutBackground = layoutBackground;
        this.layoutPlaying = layoutPlaying;
        this.layoutRecords = layoutRecords;
        this.layoutSponsor = layoutSponsor;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.rvRecords = rvRecords;
        this.tvCategory = tvCategory;
        this.tvCookies = tvCookies;
        this.tvLikes = tvLikes;
        this.tvListTitle = tvListTitle;
        this.tvNickname = tvNickname;
        this.tvPlays = tvPlays;
        this.tvSeconds = tvSeconds;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
    }
}
