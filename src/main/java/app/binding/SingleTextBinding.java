/*
 * Abstract binding holder with one TextView, stored from the constructor into a public final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass passes in.
     */
    public final TextView textView;

    public SingleTextBinding(Object _bindingComponent, View _root, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
    }
}
