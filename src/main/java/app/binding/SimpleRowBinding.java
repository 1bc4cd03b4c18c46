/*
 * Abstract binding holding a ConstraintLayout container and a TextView label for a single row.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;
    public final TextView contentText;

    public SimpleRowBinding(Object bindingComponent, View root, ConstraintLayout container,
            TextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.label = label;
        // contentText is the same TextView as label, so changes through either name affect one
        // view.
        this.contentText = this.label;
    }

}
