/*
 * Binds a CoordinatorLayout-rooted screen holding a RecyclerView inside a SwipeRefreshLayout,
 * header LinearLayouts with TextViews and a ConstraintLayout. mapBindings fills a 14-slot array
 * from the root using sViewsWithIds. The private constructor passes the root from slot 0, together
 * with the other cast slots, to SeltanoListBase. It then clears the root tag, attaches the binding
 * and requests a rebind, and dirtyFlags tracks whether that rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.blablaenm.blabla.R;

public final class SeltanoListBinding extends SeltanoListBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.layout_order_last, 3);
        sViewsWithIds.put(R.id.tv_last_live, 4);
        sViewsWithIds.put(R.id.layout_order_lastest_popular, 5);
        sViewsWithIds.put(R.id.tv_like, 6);
        sViewsWithIds.put(R.id.layout_order_accmulate_popular, 7);
        sViewsWithIds.put(R.id.tv_member, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.rv_seltano, 10);
        sViewsWithIds.put(R.id.none_layout, 11);
        sViewsWithIds.put(R.id.none_image, 12);
        sViewsWithIds.put(R.id.none_text, 13);
    }

    public SeltanoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private SeltanoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike slots 1 to 13, slot 0 holds the root, and here it is handed to the base class as
        // its first view argument.
        super(bindingComponent, root
                , (CoordinatorLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[11]
                , (RecyclerView) bindings[10]
                , (SwipeRefreshLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                );
        // Uses the coordinatorLayout field inherited from SeltanoListBase, so the base constructor
        // must have assigned it before this line runs.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 1 only makes the flag nonzero; there are no per-variable bits because the
            // binding has no variables.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same monitor as invalidateAll, so a concurrent invalidate lands
            // either before this reset or after it, and in the latter case requests another
            // rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
