/*
 * Binds an inflated layout to BasePartyDialogBinding, whose constructor receives only the
 * component and the root; this class keeps the root FrameLayout in rootLayout. Construction runs
 * mapBindings, assigns and untags rootLayout, tags the root with this binding, then calls
 * invalidateAll. From then on hasPendingBindings is true until the first executeBindings clears
 * mDirtyFlags to 0.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class ConfirmDialogBindingImpl extends BasePartyDialogBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        // tv_title, btn_close and btn_confirm take slots 1 to 3, which is why the constructor asks
        // mapBindings for 4 entries, with index 0 for the root.
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root);
        // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
