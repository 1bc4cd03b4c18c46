/*
 * Builds the binding for a record list screen. The public constructor has mapBindings find five
 * views by id into a six-slot array, and the private one casts them for the superclass and marks
 * the binding fully dirty. Dirty state lives in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view, because
 * there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for fragment_otherhome_blarecord_list: finds each view by its id and hands them to AbstractRecordListBinding.
 */
public final class RecordListBinding extends AbstractRecordListBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * indices start at 1 and the array needs 6 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.load_more_button, 2);
        sViewsWithIds.put(R.id.order_text, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    public RecordListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 follow sViewsWithIds; for example, bindings[4] is the view with id
        // recycler_view, cast to RecyclerView. A view of another type in that slot would throw
        // ClassCastException here.
        super(bindingComponent, root, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.view.View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Flags are read and written under the binding's own lock, so invalidateAll,
        // hasPendingBindings and executeBindings called from different threads see consistent
        // values.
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
        // Accepts any variable id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; with nothing bound there is no view work, and hasPendingBindings
        // returns false afterwards until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
