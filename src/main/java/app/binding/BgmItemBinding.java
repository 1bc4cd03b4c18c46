/*
 * Holds the views of one background-music list row, namely its buttons, thumbnail, equalizer icon,
 * text fields and container, as public final fields. All of them are set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VideoItemBinding3: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BgmItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView equalizer;
    @NonNull
    public final ImageView selectButton;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView title;
    @NonNull
    public final View container;

    /**
     * The parameters follow the field order exactly. Within each run of the same type (four
     * ImageViews, three TextViews), position alone decides which view lands in which field.
     */
    public BgmItemBinding(Object _bindingComponent, View _root,
            ImageView favoriteButton,
            ImageView thumbnail,
            ImageView equalizer,
            ImageView selectButton,
            TextView category,
            TextView duration,
            TextView title,
            View container) {
        // The 0 tells ViewDataBinding there are no local observable fields.
        super(_bindingComponent, _root, 0);
        this.favoriteButton = favoriteButton;
        this.thumbnail = thumbnail;
        this.equalizer = equalizer;
        this.selectButton = selectButton;
        this.category = category;
        this.duration = duration;
        this.title = title;
        this.container = container;
    }
}
