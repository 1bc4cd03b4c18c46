/*
 * Holds a video player screen's views, which the generated subclass passes in, as public final
 * fields stored by name in the constructor. coverContainer is not its own argument: it holds the
 * ivCover ImageView. The cover image and coverContainer are therefore one view, separate from the
 * layoutCover FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VideoPlayerBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    /**
     * Same ImageView as ivCover; it has no constructor parameter of its own.
     */
    @NonNull
    public final ImageView coverContainer;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final FrameLayout layoutCover;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvCookieCnt;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvLikeCnt;
    @NonNull
    public final TextView tvPlayCnt;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Sixteen view arguments, taken in the order the subclass passes them.
     */
    public VideoPlayerBindingBase(Object _bindingComponent, View _root,
            ImageView ivBack,
            ImageView ivCover,
            ImageView ivGift,
            ImageView ivLike,
            ImageView ivMute,
            ImageView ivPlay,
            ImageView ivShare,
            FrameLayout layoutCover,
            SeekBar seekBar,
            TextView tvCategory,
            TextView tvCookieCnt,
            TextView tvDuration,
            TextView tvLikeCnt,
            TextView tvPlayCnt,
            TextView tvTime,
            TextView tvTitle) {
        // Zero local observable fields, so no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        // A second reference to the cover image, so any image, visibility or listener set through
        // coverContainer applies to ivCover.
        this.coverContainer = ivCover;
        this.ivGift = ivGift;
        this.ivLike = ivLike;
        this.ivMute = ivMute;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
        this.layoutCover = layoutCover;
        this.seekBar = seekBar;
        this.tvCategory = tvCategory;
        this.tvCookieCnt = tvCookieCnt;
        this.tvDuration = tvDuration;
        this.tvLikeCnt = tvLikeCnt;
        this.tvPlayCnt = tvPlayCnt;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
