/*
 * Binds the sponsor list dialog by letting mapBindings scan the root for the three ids in
 * sViewsWithIds. Array slots 1, 2 and 3 are then cast to ImageView, RecyclerView and TextView for
 * the superclass constructor. With no layout variables, the dirty flag is the only state: it
 * starts nonzero, invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it
 * to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for dialog_receive_sponsor_list: finds each view by its id and hands them to ListItemBindingBase.
 */
public final class OrderDialogBinding extends ListItemBindingBase {
    /**
     * The numbers are indices into the array mapBindings returns. A new id added here needs its
     * own slot and a larger count in the mapBindings call, or its index falls outside the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public long mDirtyFlags = -1;

    public OrderDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The casts must match the views' real classes in the layout. For example, if the view with id
     * list is not a RecyclerView, construction fails with ClassCastException.
     */
    private OrderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules one executeBindings pass
        // after construction.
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
        // Returns false because no observable fields are registered, so nothing here ever triggers
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
