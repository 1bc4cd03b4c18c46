/*
 * Binds a layout whose root is a LinearLayout holding a category strip, a swipe-to-refresh list
 * and an empty-state view, and hands those views to RecyclerRefreshBinding. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated tree into a 12-slot array keyed by
 * sViewsWithIds, and the private constructor casts the slots and passes them up. No variables or
 * observable fields are bound: invalidateAll only raises mDirtyFlags and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether that clear is still to
 * come.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BgmCategoryBinding extends RecyclerRefreshBinding  {
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root
     * view, so the highest slot, 11, sets the array size of 12 used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.coordinatorLayout, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.appBarLayout, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_back, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_close, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_top, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.scrollView_category, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_category, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.rv_bgm, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.none_layout, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.none_image, 11);
    }

    public BgmCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // The size 12 must stay one more than the highest slot in sViewsWithIds; a new id at slot
        // 12 would have no room without raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BgmCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 7, 10, 11, 5, 9, 6, 8 in its own parameter order, and each cast
        // must match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.HorizontalScrollView) bindings[6],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]);
        // views that the base binding does not keep are only type-checked
        final com.google.android.material.appbar.AppBarLayout view2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        final androidx.coordinatorlayout.widget.CoordinatorLayout view1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        final android.widget.ImageView view3 = (android.widget.ImageView) bindings[3];
        final android.widget.ImageView view4 = (android.widget.ImageView) bindings[4];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so callers always see success.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
