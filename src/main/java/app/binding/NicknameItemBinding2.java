/*
 * Binds a one-line nickname item whose root is a linear layout holding a single text view. The
 * public constructor fills a two-slot array, and the private one passes slot 1 to the base class,
 * clears the root's plain tag without keeping a field for it, tags the root with this binding and
 * schedules a first rebind. A dirty bit guarded by locking on this tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class NicknameItemBinding2 extends SingleTextBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.tv_nickname, 1);
    }

    public NicknameItemBinding2(DataBindingComponent component, View root) {
        // Two slots: 0 for the root and 1 for tv_nickname.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, idIndexMap));
    }

    // Views are mapped once before the base constructor receives them
    private NicknameItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
        (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        
        setRootTag(root);
        // Sets dirtyFlags from its initial all-ones value to 1 and requests a rebind.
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
