/*
 * Binds a layout that is a single FrameLayout with no id-mapped children, handing that frame to
 * the superclass. No variables or observable fields exist, so the constructor's first pass and any
 * later one only reset mDirtyFlags.
 */
package app.binding;

import android.view.View;

public final class SingleFrameBinding extends RootFrameBinding {

    public long mDirtyFlags = -1;

    public SingleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing a null id map means only the root is mapped, so one slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the plain tag on the inherited rootFrame after mapping has finished.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 so that hasPendingBindings reports true until executeBindings runs.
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
}
