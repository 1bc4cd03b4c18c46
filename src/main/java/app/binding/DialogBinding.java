/*
 * Binds a dialog layout whose root is a FrameLayout with seven id-mapped children. Six of them are
 * handed to the superclass constructor, the title TextView is only type-checked, and the root is
 * kept in mboundView0. With no variables or observable fields, the rebind cycle consists of
 * invalidateAll setting mDirtyFlags and executeBindings clearing it.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class DialogBinding extends ConfirmDialogBinding2 {

    /**
     * Holds seven ids in slots 1 to 7. Each slot number must match the index read from the
     * bindings array in the constructor below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.cb_visible, 3);
        sViewsWithIds.put(R.id.et_notice, 4);
        sViewsWithIds.put(R.id.tv_cnt, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates eight slots, covering indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, btn_cancel in slot 6 comes
        // first and btn_confirm in slot 7 third. cb_visible, et_notice and tv_cnt follow in slots
        // 3, 4 and 5.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // type check for a view the base class does not keep
        android.widget.TextView titleText = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has finished reading the view tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Runs under the same lock that hasPendingBindings and executeBindings use, so a
                // concurrent reader sees either the old or the new flag value.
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
        // Returns true for any id and stores nothing, so no variable ever changes mDirtyFlags.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 is the whole pass, and afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
