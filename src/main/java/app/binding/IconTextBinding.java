/*
 * Holds an ImageView and three TextViews as final fields, assigned once in the constructor from
 * what the subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;

    public IconTextBinding(Object _bindingComponent, View _root,
            ImageView icon,
            TextView primaryText,
            TextView secondaryText,
            TextView tertiaryText) {
        // Passing 0 tells ViewDataBinding there are no observable local fields to listen to.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
