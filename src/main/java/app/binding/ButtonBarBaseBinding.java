package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a bar with two buttons and an icon. It has zero observable fields.
 */
public abstract class ButtonBarBaseBinding
        extends ViewDataBinding {
    public static final int EMPTY_FLAGS = 0;

    public final Button primaryButton;

    public final ImageView iconView;

    public final Button secondaryButton;

    public ButtonBarBaseBinding(Object bindingComponent, View root, Button primaryButton, ImageView iconView, Button secondaryButton) {
        // Zero local fields, so onFieldChange is never driven by observables.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
    }
}
