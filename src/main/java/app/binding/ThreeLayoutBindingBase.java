/*
 * Abstract binding base that keeps three LinearLayouts in final fields set by a subclass
 * constructor, passing 0 observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLayoutBindingBase extends ViewDataBinding {
    public static final int unusedCount;

    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.LinearLayout layoutThird;

    static {
        unusedCount = 0;
    }

    /**
     * Stores the layouts in the order they are passed, so subclasses must pass the first, second
     * and third layouts in that sequence.
     */
    public ThreeLayoutBindingBase(Object _bindingComponent, View _root,
                                   android.widget.LinearLayout layoutFirst
        , android.widget.LinearLayout layoutSecond
        , android.widget.LinearLayout layoutThird
        ) {
        super(_bindingComponent, _root, 0);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
    }
}
