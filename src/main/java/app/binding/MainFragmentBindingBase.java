package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MainFragmentBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class MainFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivBlaMall;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivNewBadge;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivRanking;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final FrameLayout layoutScheduled;
    @NonNull
    public final FrameLayout loadView;
    @NonNull
    public final FrameLayout layoutTabCover;
    @NonNull
    public final FrameLayout layoutMain;
    @NonNull
    public final LinearLayout layoutPlayer;
    @NonNull
    public final LinearLayout layoutTabHome;
    @NonNull
    public final LinearLayout layoutTabMy;
    @NonNull
    public final LinearLayout layoutTabSearch;
    @NonNull
    public final LinearLayout layoutAd;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;

    public MainFragmentBindingBase(Object _bindingComponent, View _root,
            ImageView ivBlaMall,
            ImageView ivClose,
            ImageView ivLike,
            ImageView ivNewBadge,
            ImageView ivProfile,
            ImageView ivRanking,
            ImageView ivSound,
            FrameLayout layoutScheduled,
            FrameLayout layoutTabCover,
            LinearLayout layoutPlayer,
            LinearLayout layoutTabHome,
            LinearLayout layoutTabMy,
            LinearLayout layoutTabSearch,
            LinearLayout layoutAd,
            TextView tvNickname,
            TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.ivBlaMall = ivBlaMall;
        this.ivClose = ivClose;
        this.ivLike = ivLike;
        this.ivNewBadge = ivNewBadge;
        this.ivProfile = ivProfile;
        this.ivRanking = ivRanking;
        this.ivSound = ivSound;
        this.layoutScheduled = layoutScheduled;
        this.loadView = layoutScheduled;
        this.layoutTabCover = layoutTabCover;
        this.layoutMain = layoutTabCover;
        this.layoutPlayer = layoutPlayer;
        this.layoutTabHome = layoutTabHome;
        this.layoutTabMy = layoutTabMy;
        this.layoutTabSearch = layoutTabSearch;
        this.layoutAd = layoutAd;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }
}
