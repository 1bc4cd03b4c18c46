/*
 * Base binding that holds a ConstraintLayout container and a TextView label, stored as passed,
 * with no observable fields registered in ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding
        extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView label;

    public TextBaseBinding(Object bindingComponent, View root, ConstraintLayout container, TextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.label = label;
    }
}
