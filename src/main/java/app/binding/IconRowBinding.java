/*
 * Holds the four views of a row, three ImageViews and a TextView label, as final fields set once
 * by the constructor from the views the subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MsgIconBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView label;

    public IconRowBinding(Object _bindingComponent, View _root,
            ImageView centerIcon,
            ImageView leftIcon,
            ImageView rightIcon,
            TextView label) {
        // A local field count of 0 means no observable fields are tracked, so no field change
        // triggers a rebind from this base.
        super(_bindingComponent, _root, 0);
        this.centerIcon = centerIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }
}
