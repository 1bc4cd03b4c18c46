/*
 * Binds a layout whose root is a NestedScrollView with three id-mapped views, passing them to
 * LinearLayoutBindingBase. The root is only untagged, not stored. Nothing is bound from variables,
 * so passes only clear mDirtyFlags.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class PartyInfoBinding extends LinearLayoutBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Uses slots 1 to 3 in the mapped array, with slot 0 being the scroll view.
        sViewsWithIds.put(R.id.tv_show, 1);
        sViewsWithIds.put(R.id.tv_party, 2);
        sViewsWithIds.put(R.id.layout_btm, 3);
    }

    public PartyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates four slots, one more than the highest index of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PartyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes layout_btm in slot 3 as layoutContainer, tv_party in slot 2 as tvTitle and
        // tv_show in slot 1 as tvSubtitle.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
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
}
