/*
 * Binds a LinearLayout-rooted refund row. mapBindings fills seven slots from viewIdMap, the count,
 * datetime and due-date TextViews go to TripleTextBinding, and the root is only cast and untagged,
 * not kept. refund_card_view, content_layout and content_layout_start are mapped but not used.
 * dirtyFlags is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class RefundItemBinding extends TripleTextBinding  {
    public RefundItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root and 1 to 6 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings, indexed by the values of viewIdMap
    private RefundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is count, datetime, due date, while their slots are 5, 4 and 6.
        super(bindingComponent, root
                , (TextView) bindings[5]     // 0 refund_count
                , (TextView) bindings[4]     // 1 refund_datetime
                , (TextView) bindings[6]     // 2 refund_duedate
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 must be a LinearLayout, or the cast on the line above throws ClassCastException.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Declared after the constructors but set before their bodies run, so its -1 start value is
     * replaced with 1 by invalidateAll.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refund_card_view, 1);
        viewIdMap.put(R.id.content_layout, 2);
        viewIdMap.put(R.id.content_layout_start, 3);
        viewIdMap.put(R.id.refund_datetime, 4);
        viewIdMap.put(R.id.refund_count, 5);
        viewIdMap.put(R.id.refund_duedate, 6);
    }
}
