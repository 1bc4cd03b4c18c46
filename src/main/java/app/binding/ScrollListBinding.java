/*
 * Binds a scrolling list layout. A NestedScrollView, two text views, a LinearLayout, a
 * RecyclerView and a button are found by id and passed to ScrollListBindingBase, and the
 * FrameLayout root is kept. Once the binding is constructed, invalidateAll marks it dirty and
 * schedules a pass whose executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.galvezo.R;

public final class ScrollListBinding extends ScrollListBindingBase  {

    /**
     * The scrollView id comes from the io.galvezo R class and the rest come from the app's R class.
     * The NestedScrollView in the layout must carry that library's id to be mapped to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_bla_record_cnt, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_order, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_none, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.rv_bla_record, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_more, 6);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six mapped views. If the scroll view carries a different id,
        // slot 1 stays null and null reaches the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in id-name order: btn_more (slot 6) first, scrollView (slot 1) fourth
        // and tv_order (slot 3) last.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view after its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is set under the lock before the rebind request, so hasPendingBindings
                // sees it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Every variable id is accepted and the value is ignored.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
