/*
 * Holds the views of a list screen as final fields under a CoordinatorLayout with app bar content.
 * The screen has a swipe-to-refresh RecyclerView, an empty placeholder, and three ordering options
 * with three matching text labels. Each field is set once from the same-named constructor
 * argument, and no observable fields are registered.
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
 * Base of SeltanoListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class SeltanoListBase extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout orderAccumulatePopular;
    @NonNull
    public final LinearLayout orderLast;
    @NonNull
    public final LinearLayout orderLatestPopular;
    @NonNull
    public final LinearLayout appBarContent;
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView textLast;
    @NonNull
    public final TextView textAccumulatePopular;
    @NonNull
    public final TextView textLatestPopular;

    /**
     * Parameter order equals field order. The three order LinearLayouts and the three TextViews
     * each form a same-typed run, so swapping two within a run still compiles but puts views in
     * each other's fields. The texts run last, accumulate, latest, while the options run
     * accumulate, last, latest, so the two runs do not line up one to one.
     */
    public SeltanoListBase(Object _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout,
            LinearLayout orderAccumulatePopular,
            LinearLayout orderLast,
            LinearLayout orderLatestPopular,
            LinearLayout appBarContent,
            ConstraintLayout emptyView,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            TextView textLast,
            TextView textAccumulatePopular,
            TextView textLatestPopular) {
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.orderAccumulatePopular = orderAccumulatePopular;
        this.orderLast = orderLast;
        this.orderLatestPopular = orderLatestPopular;
        this.appBarContent = appBarContent;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textLast = textLast;
        this.textAccumulatePopular = textAccumulatePopular;
        this.textLatestPopular = textLatestPopular;
    }
}
