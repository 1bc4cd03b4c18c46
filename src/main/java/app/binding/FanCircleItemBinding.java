/*
 * Binds a FrameLayout-rooted item layout. The constructor maps thirteen view slots through
 * viewIdMap, passes three of them to TripleViewBinding and keeps the root. The other mapped views,
 * such as tv_nickname or btn_add, are found but not kept. No variables are bound, so dirtyFlags
 * alone records pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class FanCircleItemBinding extends TripleViewBinding  {
    public FanCircleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, because viewIdMap uses indexes 1 to 12 and index 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings, indexed by the values of viewIdMap
    private FanCircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing numbers give the superclass parameter position, and the slot numbers come
        // from viewIdMap, so center_view is slot 7.
        super(bindingComponent, root
                , (View) bindings[7]   // 0 center_view
                , (View) bindings[2]   // 1 layout_circle
                , (View) bindings[4]   // 2 view_circle
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings stays true until the
        // first executeBindings clears it.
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

    public final FrameLayout root;
    public long dirtyFlags = -1L;
    /**
     * Static and filled once by the static block below, before any constructor runs, so
     * mapBindings always sees every entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_content, 1);
        viewIdMap.put(R.id.layout_circle, 2);
        viewIdMap.put(R.id.iv_profile, 3);
        viewIdMap.put(R.id.view_circle, 4);
        viewIdMap.put(R.id.tv_nickname, 5);
        viewIdMap.put(R.id.tv_id, 6);
        viewIdMap.put(R.id.center_view, 7);
        viewIdMap.put(R.id.tv_fan, 8);
        viewIdMap.put(R.id.tv_fan_cnt, 9);
        viewIdMap.put(R.id.tv_follower, 10);
        viewIdMap.put(R.id.tv_follower_cnt, 11);
        viewIdMap.put(R.id.btn_add, 12);
    }
}
