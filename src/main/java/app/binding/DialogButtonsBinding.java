/*
 * Holds a dialog's two buttons, icon and title as final fields that a concrete binding fills once
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button btnLeft;
    public final Button btnRight;
    public final ImageView imageIcon;
    public final TextView textTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogButtonsBinding(Object _bindingComponent, View _root
        , Button btnLeft, ImageView imageIcon, Button btnRight
        , TextView textTitle) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.btnLeft = btnLeft;
        this.imageIcon = imageIcon;
        this.btnRight = btnRight;
        this.textTitle = textTitle;
    }
}
