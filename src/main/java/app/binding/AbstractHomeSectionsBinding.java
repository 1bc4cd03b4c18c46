/*
 * Holds the home sections layout's views as final fields, set once from the subclass's constructor
 * call.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of HomeSectionsBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class AbstractHomeSectionsBinding extends ViewDataBinding {
    public final View emptyView;
    public final View partiesEmptyText;
    public final RecyclerView partiesList;
    public final View recordsEmptyText;
    public final RecyclerView recordsList;
    public final View showsEmptyText;
    public final RecyclerView showsList;
    public final TextView titleText;

    /**
     * Four parameters are plain Views and three are RecyclerViews, so swapping two of the same
     * type compiles but fills the wrong fields; the order is empty view, then each section's empty
     * text and list, then the title.
     */
    public AbstractHomeSectionsBinding(Object _bindingComponent, View _root,
            View emptyView,
            View partiesEmptyText,
            RecyclerView partiesList,
            View recordsEmptyText,
            RecyclerView recordsList,
            View showsEmptyText,
            RecyclerView showsList,
            TextView titleText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.partiesEmptyText = partiesEmptyText;
        this.partiesList = partiesList;
        this.recordsEmptyText = recordsEmptyText;
        this.recordsList = recordsList;
        this.showsEmptyText = showsEmptyText;
        this.showsList = showsList;
        this.titleText = titleText;
    }
}
