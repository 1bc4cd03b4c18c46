/*
 * Abstract binding base that stores one TextView in a final field and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBinding {
    public final android.widget.TextView textView;

    public SingleTextBindingBase(Object _bindingComponent, View _root,
                                   android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
