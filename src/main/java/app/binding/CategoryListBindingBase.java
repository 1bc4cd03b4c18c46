/*
 * Holds the views of a category-filtered list screen: a horizontally scrolling category strip with
 * its container, a collapsing header, an empty-state view, the RecyclerView and its
 * SwipeRefreshLayout. All are set once as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of CategoryListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class CategoryListBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout categoryContainer;
    @NonNull
    public final LinearLayout collapsingView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HorizontalScrollView categoryScroll;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The three LinearLayout parameters come first, in field order. Swapping categoryContainer,
     * collapsingView or emptyView would still compile.
     */
    public CategoryListBindingBase(Object _bindingComponent, View _root,
            LinearLayout categoryContainer,
            LinearLayout collapsingView,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            HorizontalScrollView categoryScroll,
            SwipeRefreshLayout swipeRefresh) {
        // The 0 means no local observable fields are observed.
        super(_bindingComponent, _root, 0);
        this.categoryContainer = categoryContainer;
        this.collapsingView = collapsingView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.categoryScroll = categoryScroll;
        this.swipeRefresh = swipeRefresh;
    }
}
