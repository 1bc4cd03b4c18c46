/*
 * Holds the four views of a row with a check box, an icon and two text lines; a subclass finds the
 * views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CheckItemBinding(Object bindingComponent, View root, CheckBox checkBox, ImageView iconView, TextView titleView, TextView subtitleView) {
        // Zero observable fields are tracked, so no field-change listeners are set up for this
        // binding.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
