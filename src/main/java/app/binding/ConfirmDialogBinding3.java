/*
 * Binds a FrameLayout-rooted layout whose only named view is btn_ok. The constructor maps the view
 * tree once, hands that button to SingleButtonBinding and keeps the root. No variables are bound,
 * so dirtyFlags is the only state: executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ConfirmDialogBinding3 extends SingleButtonBinding  {
    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root and index 1 is btn_ok, as set in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings, indexed by the values of viewIdMap
    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Uses the View parameter, not this.root, to link this binding to the inflated tree.
        setRootTag(root);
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

    /**
     * Starts at -1, all bits set, and the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_ok, 1);
    }
}
