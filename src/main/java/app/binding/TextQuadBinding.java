/*
 * Abstract binding holder for four TextViews, which the subclass passes in and the constructor
 * stores in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
    /**
     * Declared first but assigned last. Callers must follow the constructor's parameter order,
     * first through fourth, not the field order.
     */
    public final TextView fourthText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TextQuadBinding(Object _bindingComponent, View _root, TextView firstText2, TextView secondText2, TextView thirdText2, TextView fourthText2) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
        this.fourthText = fourthText2;
    }
}
