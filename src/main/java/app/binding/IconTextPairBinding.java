/*
 * Holds an ImageView and two TextViews as final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CookiePriceBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class IconTextPairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes titleText before subtitleText, the reverse of the field declarations;
     * assignment goes by name, so only the argument order matters.
     */
    public IconTextPairBinding(Object _bindingComponent, View _root,
            ImageView icon,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
