/*
 * Holds the record list layout's views as final fields, set once from the subclass's constructor
 * call.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of RecordListBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class AbstractRecordListBinding extends ViewDataBinding {
    public final View emptyView;
    public final View loadMoreButton;
    public final TextView orderText;
    public final RecyclerView recyclerView;
    public final View scrollView;

    /**
     * emptyView, loadMoreButton and scrollView are all plain Views, so only their order in the
     * call tells them apart.
     */
    public AbstractRecordListBinding(Object _bindingComponent, View _root,
            View emptyView,
            View loadMoreButton,
            TextView orderText,
            RecyclerView recyclerView,
            View scrollView) {
        // No observable fields are tracked, hence the 0.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.loadMoreButton = loadMoreButton;
        this.orderText = orderText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
