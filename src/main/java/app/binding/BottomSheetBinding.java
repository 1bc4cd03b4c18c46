/*
 * Binds a layout whose root is a FrameLayout with five id-mapped child views. The children go to
 * the superclass constructor, and the root is kept in mboundView0. Nothing is bound from variables
 * or observable fields, so rebinding only moves mDirtyFlags: the constructor marks it dirty,
 * requestRebind schedules a pass, and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class BottomSheetBinding extends ChatMessageBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the indexes here start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_down, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.layout_list, 5);
    }

    public BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 6 must exceed the largest index in sViewsWithIds, which is 5. The null
        // argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. For example,
        // iv_close in slot 3 is passed first and iv_down in slot 1 second. A view of the wrong
        // class throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty flag and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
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
