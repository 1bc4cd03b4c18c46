/*
 * Keeps the views of a paged, scrollable list as final fields set once from the constructor. These
 * are a load-more button, an empty placeholder, a RecyclerView with its NestedScrollView
 * container, a count label and a sort control.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ScrollListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ScrollListBindingBase extends ViewDataBinding {
    @NonNull
    public final Button loadMoreButton;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView listContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView sortButton;

    /**
     * Each argument goes to the field of the same name, in this order. Swapping countText and
     * sortButton, both TextViews, would still compile but put each into the other's field.
     */
    public ScrollListBindingBase(Object _bindingComponent, View _root,
            Button loadMoreButton,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            NestedScrollView listContainer,
            TextView countText,
            TextView sortButton) {
        super(_bindingComponent, _root, 0);
        this.loadMoreButton = loadMoreButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.countText = countText;
        this.sortButton = sortButton;
    }
}
