/*
 * Binds a titled dialog under a root FrameLayout, kept as rootFrame, passing its cancel button,
 * close image, confirm button and message text to DialogButtonsBinding. mapBindings fills 6 slots;
 * the title text in slot 1 is cast but not kept. No data is bound: the dirty flag is raised by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleDialogBinding extends DialogButtonsBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_msg, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_cancel, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_confirm, 5);
    }
    // views
    public final android.widget.FrameLayout rootFrame;

    public TitleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 4, 2, 5, 3, following the base parameter order rather than the ids list;
        // swapping the two Button casts would compile and exchange cancel and confirm.
        super(bindingComponent, root, (android.widget.Button) bindings[4], (android.widget.ImageView) bindings[2],
                (android.widget.Button) bindings[5], (android.widget.TextView) bindings[3]);
        // views that the base binding does not keep are only type-checked
        final android.widget.TextView view1 = (android.widget.TextView) bindings[1];
        // The layout root must be a FrameLayout for this cast to succeed.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Each invalidate sets the flag to 1, and repeated calls before the rebind leave
                // it at 1.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
