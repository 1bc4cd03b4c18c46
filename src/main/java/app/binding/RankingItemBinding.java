/*
 * Holds the views of a ranking row, an icon, an action button, a container and four text views,
 * which a subclass finds and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RankingItemBinding extends ViewDataBinding {

    public final static int DEFAULT_ID = 0;

    public final Button actionButton;
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView countView;

    /**
     * The icon comes first in the parameter list but is assigned third, so callers must follow the
     * parameter order, not the field order.
     */
    public RankingItemBinding(Object bindingComponent, View root, ImageView iconView, Button actionButton, LinearLayout container, TextView titleView, TextView subtitleView, TextView dateView, TextView countView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.countView = countView;
    }

}
