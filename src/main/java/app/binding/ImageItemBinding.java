/*
 * Binds an image item: a FrameLayout root holding one ImageView, which goes to ImageBaseBinding
 * while the root is kept as rootLayout. The public constructor fills a two-slot array, the private
 * constructor casts the slots, and invalidateAll schedules a pass. With no variables or observed
 * fields, that pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ImageItemBinding extends ImageBaseBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        viewIdMap = new  SparseIntArray();
        // Slot 1 is for iv, and slot 0 is the root, so the array holds 2.
        viewIdMap.put(R.id.iv, 1);
    }
    // views
    public final  FrameLayout rootLayout;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView, or the cast throws ClassCastException.
        super(bindingComponent, root,         (android.widget.ImageView) bindings[1]);
        // Slot 0 is the root view, kept here because the superclass has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the dirty bit under the lock; requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags to 0.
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
