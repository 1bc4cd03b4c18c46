/*
 * Keeps the twelve views of a live list screen: a horizontally scrolling category strip, three
 * option layouts each paired with a text, a collapsing header, an empty view, and a RecyclerView
 * inside a SwipeRefreshLayout. The constructor takes the views in the same order as the fields are
 * declared and stores each one in its namesake field once.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of LiveListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseLiveListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout categoryContainer;
    @NonNull
    public final LinearLayout accumulatePopularLayout;
    @NonNull
    public final LinearLayout lastLayout;
    @NonNull
    public final LinearLayout latestPopularLayout;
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
    @NonNull
    public final TextView accumulatePopularText;
    @NonNull
    public final TextView lastText;
    @NonNull
    public final TextView latestPopularText;

    /**
     * Six LinearLayout arguments and then three TextView arguments sit in a row, so the compiler
     * cannot catch a swap within either group. Each text argument shares its prefix
     * (accumulatePopular, last, latestPopular) with one of the layout arguments.
     */
    public BaseLiveListBinding(Object _bindingComponent, View _root,
            LinearLayout categoryContainer,
            LinearLayout accumulatePopularLayout,
            LinearLayout lastLayout,
            LinearLayout latestPopularLayout,
            LinearLayout collapsingView,
            LinearLayout emptyView,
            RecyclerView recyclerView,
            HorizontalScrollView categoryScroll,
            SwipeRefreshLayout swipeRefresh,
            TextView accumulatePopularText,
            TextView lastText,
            TextView latestPopularText) {
        // Zero observable local fields, so ViewDataBinding registers no property listeners for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.categoryContainer = categoryContainer;
        this.accumulatePopularLayout = accumulatePopularLayout;
        this.lastLayout = lastLayout;
        this.latestPopularLayout = latestPopularLayout;
        this.collapsingView = collapsingView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.categoryScroll = categoryScroll;
        this.swipeRefresh = swipeRefresh;
        this.accumulatePopularText = accumulatePopularText;
        this.lastText = lastText;
        this.latestPopularText = latestPopularText;
    }
}
