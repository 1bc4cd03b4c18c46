/*
 * Abstract data-binding holder for an icon, a confirm button and a text input, with no observable
 * fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextDialogBindingBase extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final Button confirmButton;
    public final ImageView icon;
    public final EditText input;

    /**
     * Parameters come as icon, confirmButton, input, which differs from the field order, so
     * subclasses must pass views in this order.
     */
    public EditTextDialogBindingBase(Object dataBindingComponent, View root, ImageView icon, Button confirmButton, EditText input) {
        super(dataBindingComponent, root, 0);
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.input = input;
    }
}
