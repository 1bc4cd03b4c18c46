/*
 * Binds the cohost-pick dialog layout. It finds seven views by id through mapBindings, casts each
 * to its expected type and passes them, in a fixed order, to the ChatRoomBindingBase constructor.
 * It declares no variables and observes no fields, so a rebind only moves mDirtyFlags from 1 back
 * to 0. invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings clears it,
 * with each access guarded by the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for dialog_cohost_pick_select: finds each view by its id and hands them to ChatRoomBindingBase.
 */
public final class CohostPickBinding extends ChatRoomBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
     * the ids use slots 1 to 7. The slot numbers must match the casts and argument positions in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_button, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.right_button, 3);
        sViewsWithIds.put(R.id.input, 4);
        sViewsWithIds.put(R.id.close_icon, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    /**
     * Starts as -1, so every bit is set, which means a binding is pending from construction.
     * invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    public CohostPickBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the bindings array size: the root at index 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CohostPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in the order it expects. For
        // example, slot 4 must be the EditText with id input. If an id's slot changes above, these
        // casts must change with it, or a ClassCastException is thrown here.
        super(bindingComponent, root, (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.Button) bindings[3], (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // First the root's tag is cleared. setRootTag then stores this binding on the root, so the
        // binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the binding's lock because hasPendingBindings and
        // executeBindings read and clear it under the same lock, possibly from another thread.
        // requestRebind then schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true until executeBindings runs, including right after construction, since
            // the constructor calls invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything, because the layout
        // declares no variables to hold.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are registered, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the dirty flags are reset. No view is updated, since there are no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
