/*
 * Finds the icon, confirm button and input in the inflated tree and hands them to
 * EditTextDialogBindingBase; with nothing to bind, its dirty flag only records whether a rebind is
 * still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for dialog_bla_party_join_request: finds each view by its id and hands them to EditTextDialogBindingBase.
 */
public final class AnswerDialogBinding extends EditTextDialogBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.input, 3);
    }

    public long mDirtyFlags = -1;

    public AnswerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AnswerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[2], (android.widget.EditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 1, so the first executePendingBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
