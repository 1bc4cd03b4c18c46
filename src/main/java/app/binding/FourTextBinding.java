/*
 * Exposes four TextViews of a layout as final fields, set once by a concrete binding's constructor
 * in first-to-fourth order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    public FourTextBinding(Object _bindingComponent, View _root
        , TextView textFirst, TextView textSecond, TextView textThird
        , TextView textFourth) {
        // No local fields are observed, so the field-change path never has anything to track.
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

}
