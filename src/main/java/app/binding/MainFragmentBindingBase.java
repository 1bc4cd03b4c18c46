/*
 * Keeps final, typed references to the main screen's views: header images, ad and main frames, the
 * player layout, four tab containers and the nickname and title texts. A subclass supplies sixteen
 * views in one constructor call, and they are stored for the binding's lifetime. The parameter
 * list, not the field list, is the contract a subclass must match in count, order and type.
 * Nothing here evaluates binding expressions or tracks observables.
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
    public final FrameLayout layoutAd;
    @NonNull
    public final FrameLayout layoutScheduled;
    @NonNull
    public final FrameLayout loadView;
    @NonNull
    public final FrameLayout layoutMain;
    @NonNull
    public final LinearLayout layoutPlayer;
    @NonNull
    public final LinearLayout layoutTabHome;
    @NonNull
    public final LinearLayout layoutTabSearch;
    @NonNull
    public final LinearLayout layoutTabCover;
    @NonNull
    public final LinearLayout layoutTabMy;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are grouped by type: seven ImageViews, then two FrameLayouts, five LinearLayouts
     * and two TextViews. A subclass must pass them in that order. Views of the same type sit next
     * to each other, so a swapped pair still compiles and only shows at runtime as the wrong view
     * responding.
     */
    public MainFragmentBindingBase(Object _bindingComponent, View _root,
            ImageView ivBlaMall,
            ImageView ivClose,
            ImageView ivLike,
            ImageView ivNewBadge,
            ImageView ivProfile,
            ImageView ivRanking,
            ImageView ivSound,
            FrameLayout layoutAd,
            FrameLayout layoutMain,
            LinearLayout layoutPlayer,
            LinearLayout layoutTabHome,
            LinearLayout layoutTabSearch,
            LinearLayout layoutTabCover,
            LinearLayout layoutTabMy,
            TextView tvNickname,
            TextView tvTitle) {
        // The third argument 0 means no observable local fields, so no field-change listeners are
        // registered for this binding.
        super(_bindingComponent, _root, 0);
        this.ivBlaMall = ivBlaMall;
        this.ivClose = ivClose;
        this.ivLike = ivLike;
        this.ivNewBadge = ivNewBadge;
        this.ivProfile = ivProfile;
        this.ivRanking = ivRanking;
        this.ivSound = ivSound;
        this.layoutAd = layoutAd;
        this.layoutScheduled = layoutAd;
        this.loadView = layoutAd;
        // layoutMain is passed ninth, right after layoutAd. Counting the seven ImageViews first
        // puts layoutAd at position eight and layoutMain at nine.
        this.layoutMain = layoutMain;
        this.layoutPlayer = layoutPlayer;
        // The four tab containers arrive together in home, search, cover, my order. Because all
        // four are LinearLayouts, only that order ties each field to the right tab.
        this.layoutTabHome = layoutTabHome;
        this.layoutTabSearch = layoutTabSearch;
        this.layoutTabCover = layoutTabCover;
        this.layoutTabMy = layoutTabMy;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }
}
