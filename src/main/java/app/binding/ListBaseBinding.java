/*
 * Base binding that exposes an ImageView, a LinearLayout and a RecyclerView, with a static inflate
 * for the dialog_vote_end_list layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding
        extends ViewDataBinding {
    public static final int EMPTY_FLAGS = 0;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    /**
     * The views are stored as given. The superclass is told there are zero observable fields, so
     * no field-change callbacks arrive for them.
     */
    public ListBaseBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    public static ListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_vote_end_list, root, attachToRoot, null);
    }
}
