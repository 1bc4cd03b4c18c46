/*
 * Binds a layout with one mapped view and ignores variables: the constructor maps that view, tags
 * the root and calls invalidateAll, which sets the dirty flag and requests a rebind;
 * executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_first, a layout with only its root and no id lookups.
 */
public final class SimpleFrameBinding extends BasePartyDialogBinding {

    /**
     * Stays -1 until invalidateAll sets 1; any non-zero value makes hasPendingBindings return
     * true.
     */
    public long dirtyFlags = -1;

    public final View rootLayout;

    public SimpleFrameBinding(DataBindingComponent component, View root) {
        // mapBindings with a count of 1 gives the single view stored as rootLayout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Views are mapped before the base constructor runs
    private SimpleFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);

        this.rootLayout = (View) bindings[0];
        // Clears the view's tag before setRootTag tags the root for this binding.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0)  {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
