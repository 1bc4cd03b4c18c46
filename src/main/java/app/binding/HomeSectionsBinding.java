/*
 * Builds the view binding for a layout with no bound variables: the public constructor has
 * mapBindings collect views into a nine-slot array by id, the private one casts slots 1 to 8 into
 * the superclass, and invalidateAll then marks the binding dirty and schedules a rebind, which
 * executeBindings answers by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for activity_search_category: finds each view by its id and hands them to AbstractHomeSectionsBinding.
 */
public final class HomeSectionsBinding extends AbstractHomeSectionsBinding {
    /**
     * Maps view ids to slots 1 to 8 of the array mapBindings fills; slot 0 is not keyed by id in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.parties_empty_text, 2);
        sViewsWithIds.put(R.id.parties_list, 3);
        sViewsWithIds.put(R.id.records_empty_text, 4);
        sViewsWithIds.put(R.id.records_list, 5);
        sViewsWithIds.put(R.id.shows_empty_text, 6);
        sViewsWithIds.put(R.id.shows_list, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }

    public long mDirtyFlags = -1;

    public HomeSectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException here; an id missing
        // from the layout leaves a null slot, and that null is passed on as is.
        super(bindingComponent, root, (android.view.View) bindings[1], (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.View) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.view.View) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 whatever it held, so hasPendingBindings reports true until executeBindings
            // next runs and resets it to 0.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
