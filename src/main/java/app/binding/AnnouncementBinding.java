/*
 * Binds an announcement layout whose root is a ConstraintLayout holding one TextView, and passes
 * both views to TextBaseBinding. The public constructor collects the views into an array, the
 * private constructor casts them and forwards them, and invalidateAll then schedules a binding
 * pass. No variables or observable fields are tracked, so each pass only clears mDirtyFlags. That
 * field starts with every bit set and drops to 0x1 in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class AnnouncementBinding extends TextBaseBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        viewIdMap = new  SparseIntArray();
        // Slot 0 belongs to the root, so this one mapped id makes the array size 2.
        viewIdMap.put(R.id.anncmnt_text, 1);
    }

    public AnnouncementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and fills a 2-slot array: slot 0 gets the root
        // and slot 1 gets the view with anncmnt_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private AnnouncementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that viewIdMap gives; a wrong index throws
        // ClassCastException here.
        super(bindingComponent, root,         (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],        (android.widget.TextView) bindings[1]);
        // Clears the root's tag before setRootTag stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
