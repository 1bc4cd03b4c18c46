/*
 * Holds the views of a sortable, refreshable list screen: a header with two order options, an
 * empty-state layout, a RecyclerView and the SwipeRefreshLayout around it. All nine views arrive
 * in one constructor call and are kept as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of ValtaRiaListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseValtaRiaBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout layoutOrderLast;
    @NonNull
    public final LinearLayout layoutOrderLike;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvOrderLast;
    @NonNull
    public final TextView tvOrderLike;

    /**
     * layoutHeader comes before layoutEmpty in this parameter list, the reverse of the field
     * order. The two also have different types, so passing them by field order would fail to
     * compile rather than bind the wrong view. The three LinearLayout and two TextView parameters,
     * however, can be swapped silently.
     */
    public BaseValtaRiaBinding(Object _bindingComponent, View _root,
            CoordinatorLayout rootLayout,
            LinearLayout layoutOrderLast,
            LinearLayout layoutOrderLike,
            LinearLayout layoutHeader,
            ConstraintLayout layoutEmpty,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvOrderLast,
            TextView tvOrderLike) {
        // The 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.layoutOrderLast = layoutOrderLast;
        this.layoutOrderLike = layoutOrderLike;
        // Assignment is by name, so the field order above does not have to match the parameter
        // order.
        this.layoutEmpty = layoutEmpty;
        this.layoutHeader = layoutHeader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvOrderLast = tvOrderLast;
        this.tvOrderLike = tvOrderLike;
    }
}
