/*
 * Binds a FrameLayout dialog with a close control and a confirm button. The view lookup fills
 * three slots, slot 2 is handed to ViewBaseBinding, and the root is kept as rootLayout.
 * invalidateAll then schedules a pass. With no variables or observed fields, that pass only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ConfirmDialogBinding5 extends ViewBaseBinding  {

    /**
     * The two ids take slots 1 and 2, and slot 0 is reserved for the root, hence the size 3 below.
     */
    public static final  SparseIntArray viewIdMap;
    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.btn_close, 1);
        viewIdMap.put(R.id.btn_confirm, 2);
    }
    // views
    public final  FrameLayout rootLayout;

    public ConfirmDialogBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ConfirmDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewBaseBinding receives the Button from slot 2, which is btn_confirm.
        super(bindingComponent, root,         (android.widget.Button) bindings[2]);
        // Slot 0 is the root view itself, kept here because the superclass does not hold it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks the single dirty bit under the lock, then schedules the pass outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings clears the flags.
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
