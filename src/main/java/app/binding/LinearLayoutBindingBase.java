/*
 * Abstract binding base whose constructor stores the container LinearLayout in a final field and
 * passes 0 observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout layoutContainer;

    public LinearLayoutBindingBase(Object _bindingComponent, View _root,
                                   android.widget.LinearLayout layoutContainer
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        ) {
        super(_bindingComponent, _root, 0);
        this.layoutContainer = layoutContainer;
    }
}
