/*
 * Holds the views of a video player layout, which the generated subclass passes in, as public
 * final fields. Arguments are stored by name, with two points to watch. First, the list category
 * text comes before the category text in the parameter list, the reverse of the field order.
 * Second, loadingView is not an argument; it is the adContainer FrameLayout under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of VideoPlayerBindingImpl: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class VideoPlayerBinding3 extends ViewDataBinding {
    @NonNull
    public final CheckBox autoPlayCheck;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final ImageView muteButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView listCategoryText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Positional order matters here: the two category TextViews share a type, so swapping them in
     * the subclass call compiles and puts each text in the other's view.
     */
    public VideoPlayerBinding3(Object _bindingComponent, View _root,
            CheckBox autoPlayCheck,
            ImageView coverImage,
            ImageView likeButton,
            ImageView muteButton,
            ImageView playButton,
            FrameLayout adContainer,
            FrameLayout coverContainer,
            RecyclerView recordList,
            SeekBar seekBar,
            TextView listCategoryText,
            TextView categoryText,
            TextView durationText,
            TextView likeCountText,
            TextView playCountText,
            TextView timeText,
            TextView titleText) {
        // Zero local observable fields, so no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.autoPlayCheck = autoPlayCheck;
        this.coverImage = coverImage;
        this.likeButton = likeButton;
        this.muteButton = muteButton;
        this.playButton = playButton;
        this.adContainer = adContainer;
        this.coverContainer = coverContainer;
        // loadingView and adContainer are one object, so a visibility change through either
        // applies to the same view.
        this.loadingView = adContainer;
        this.recordList = recordList;
        this.seekBar = seekBar;
        this.categoryText = categoryText;
        this.listCategoryText = listCategoryText;
        this.durationText = durationText;
        this.likeCountText = likeCountText;
        this.playCountText = playCountText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
