/*
 * Base binding that holds one plain View, stored as passed, with zero observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding
        extends ViewDataBinding {
    public final View view;

    public ViewBaseBinding(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
