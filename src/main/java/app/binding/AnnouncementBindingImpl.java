/*
 * Wires an inflated layout to SimpleRowBinding. The public constructor collects the root and the
 * anncmnt_text view through mapBindings and passes both to the superclass. It then tags the root
 * with this binding and schedules a first rebind. mDirtyFlags is the only state: it is -1 at
 * creation, 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings is true
 * whenever it is nonzero.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class AnnouncementBindingImpl extends SimpleRowBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the array that mapBindings fills receives the anncmnt_text view; slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.anncmnt_text, 1);
    }

    public long mDirtyFlags = -1L;
    public AnnouncementBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Length 2 covers the root at index 0 and the single mapped id at index 1, so bindings[1]
        // is the last valid index.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private AnnouncementBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
}
