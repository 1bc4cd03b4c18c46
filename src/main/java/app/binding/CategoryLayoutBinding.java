/*
 * Binds a layout whose root is a FrameLayout holding one category LinearLayout, and keeps the root
 * as a public field. Construction maps the views, clears the root's tag, registers the binding on
 * the root and marks it dirty. After that, dirtyFlags is the only thing that changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class CategoryLayoutBinding extends BaseBinding  {

    //region variables
    public final FrameLayout rootLayout;
    //endregion

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_category, 1);
    }

    public CategoryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is layout_category from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private CategoryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        LinearLayout layoutCategory = (LinearLayout) bindings[1];

        rootLayout = (FrameLayout) bindings[0];
        // The tag is cleared here and setRootTag then records this binding on the root, so the
        // binding can be found again from that view.
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id but stores nothing, because the class has no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
