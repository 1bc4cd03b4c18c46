/*
 * Binds an item layout whose root is a FrameLayout holding six id-mapped views. Two image views, a
 * LinearLayout, an inner FrameLayout and two text views are passed to the superclass, and the root
 * is kept in mboundView0. No variables are bound, so executeBindings only clears the dirty flag
 * that the constructor and invalidateAll set.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class LiveImageBinding extends ItemOriginalPickBinding {

    /**
     * Lists ids for slots 1 to 6, leaving slot 0 for the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.layout_img, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.iv_bla_live, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
    }

    public LiveImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates seven slots, one more than the highest mapped index of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LiveImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. iv_bla_live in slot 4 goes first, then
        // iv_img in slot 3, layout_content in slot 1, and layout_img in slot 2 as a FrameLayout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag left on the root after mapping has used it.
        this.mboundView0.setTag(null);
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
