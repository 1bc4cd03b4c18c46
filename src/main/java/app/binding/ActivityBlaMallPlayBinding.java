/*
 * Holds the play screen's views as final fields, taking twenty-six views in its constructor and
 * filling twenty-seven fields, since scrollView and rootLayout are set from the same argument.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of VideoItemBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ActivityBlaMallPlayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox switchAutoPlay;
    @NonNull
    public final ImageView ivAdult;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final FrameLayout layoutCover;
    @NonNull
    public final ImageView ivDetail;
    @NonNull
    public final ImageView ivFoldArrow;
    /**
     * Typed TextView despite its prefix, so it takes text, not image calls; it arrives among the
     * TextView parameters, between tvLikeCount and tvNickname.
     */
    @NonNull
    public final TextView ivSecondLike;
    @NonNull
    public final ImageView btnMute;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivSubscribe;
    @NonNull
    public final LinearLayout layoutFoldContent;
    @NonNull
    public final LinearLayout layoutFoldBottom;
    /**
     * Has no parameter of its own: it is set from rootLayout, so both fields point at one
     * NestedScrollView and any listener or scroll set through one shows on the other.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final RecyclerView rvBlaMall;
    @NonNull
    public final NestedScrollView rootLayout;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFold;
    @NonNull
    public final TextView tvLikeCount;
    /**
     * btnLike is an ImageView and comes in with the image parameters, right after ivFoldArrow, not
     * with the text fields around it here.
     */
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from the field order above: CheckBox, ten ImageViews,
     * layoutFoldBottom before layoutFoldContent, then the frame, list, scroll view, seek bar and
     * nine TextViews. Same-typed neighbours swapped in the subclass's call would still compile, so
     * match this list, not the fields.
     */
    public ActivityBlaMallPlayBinding(Object _bindingComponent, View _root,
            CheckBox switchAutoPlay,
            ImageView ivAdult,
            ImageView ivBadge,
            ImageView ivCover,
            ImageView ivDetail,
            ImageView ivFoldArrow,
            ImageView btnLike,
            ImageView btnMute,
            ImageView btnPlay,
            ImageView ivProfile,
            ImageView ivSubscribe,
            LinearLayout layoutFoldBottom,
            LinearLayout layoutFoldContent,
            FrameLayout layoutCover,
            RecyclerView rvBlaMall,
            NestedScrollView rootLayout,
            SeekBar seekBar,
            TextView tvCategory,
            TextView tvDescription,
            TextView tvDuration,
            TextView tvFold,
            TextView tvLikeCount,
            TextView ivSecondLike,
            TextView tvNickname,
            TextView tvCurrentTime,
            TextView tvTitle) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.switchAutoPlay = switchAutoPlay;
        this.ivAdult = ivAdult;
        this.ivBadge = ivBadge;
        this.ivCover = ivCover;
        this.layoutCover = layoutCover;
        this.ivDetail = ivDetail;
        this.ivFoldArrow = ivFoldArrow;
        this.ivSecondLike = ivSecondLike;
        this.btnMute = btnMute;
        this.ivProfile = ivProfile;
        this.ivSubscribe = ivSubscribe;
        this.layoutFoldContent = layoutFoldContent;
        this.layoutFoldBottom = layoutFoldBottom;
        this.scrollView = rootLayout;
        this.btnPlay = btnPlay;
        this.rvBlaMall = rvBlaMall;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvFold = tvFold;
        this.tvLikeCount = tvLikeCount;
        this.btnLike = btnLike;
        this.tvNickname = tvNickname;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTitle = tvTitle;
    }
}
