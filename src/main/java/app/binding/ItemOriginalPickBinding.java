/*
 * Holds six views, two ImageViews, a LinearLayout, a FrameLayout and two TextViews, as final
 * fields assigned once from same-named constructor arguments.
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
 * Base of LiveImageBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ItemOriginalPickBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBlaLive;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order equals the field order; the two ImageViews and the two TextViews are
     * each adjacent and of one type, so swapping either pair still compiles but crosses the views.
     */
    public ItemOriginalPickBinding(Object _bindingComponent, View _root,
            ImageView ivBlaLive,
            ImageView thumbnail,
            LinearLayout layoutContent,
            FrameLayout container,
            TextView tvNickname,
            TextView tvTitle) {
        // A local field count of 0: no observable data is tracked by this base.
        super(_bindingComponent, _root, 0);
        this.ivBlaLive = ivBlaLive;
        this.thumbnail = thumbnail;
        this.layoutContent = layoutContent;
        this.container = container;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }
}
