/*
 * Holds three views from an id-mapped layout, each reachable under two field names. A static
 * method inflates the dialog_report layout through the data binding runtime.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBaseBinding
        extends ViewDataBinding {
    public static final int EMPTY_FLAGS = 0;

    public final Button primaryButton;
    public final Button cancelButton;

    public final ImageView iconView;
    public final ImageView closeButton;

    public final Button secondaryButton;
    public final Button submitButton;

    /**
     * cancelButton is the same object as primaryButton, closeButton as iconView, and submitButton
     * as secondaryButton. A null argument leaves both names null.
     */
    public ButtonBarBaseBinding(Object bindingComponent, View root, Button primaryButton, ImageView iconView, Button secondaryButton) {
        // Zero local fields are registered, so no observable field ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.cancelButton = this.primaryButton;
        this.iconView = iconView;
        this.closeButton = this.iconView;
        this.secondaryButton = secondaryButton;
        this.submitButton = this.secondaryButton;
    }

    public static ButtonBarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_report, root, attachToRoot, null);
    }
}
