/*
 * Binds a confirm dialog layout whose views are located once by id and whose binding pass has no
 * values to set. The public constructor maps views into a five-slot array, and the private one
 * keeps slot 0 as the root frame, tags the root with this binding and schedules a first rebind.
 * The dirtyFlags field, guarded by locking on this, records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ConfirmDialogBinding6 extends ConfirmBaseBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        idIndexMap.put(R.id.tv_msg, 1);
        idIndexMap.put(R.id.tv_install, 2);
        idIndexMap.put(R.id.btn_cancel, 3);
        idIndexMap.put(R.id.btn_confirm, 4);
    }

    public ConfirmDialogBinding6(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idIndexMap));
    }

    // Views are mapped before the base constructor runs
    private ConfirmDialogBinding6(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0)  {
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
    public final void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
