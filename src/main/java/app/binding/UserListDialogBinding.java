/*
 * Concrete binding for a user list dialog. mapBindings fills a six-slot array using the static id
 * table. The private constructor passes five views to ListHeaderBinding in that base's parameter
 * order and keeps slot 0 as the root frame. No variables are bound, so dirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reads it
 * under a lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class UserListDialogBinding extends ListHeaderBinding {
    /**
     * Maps five layout ids to slots 1 to 5. Any slot of 6 or more would fall outside the array
     * mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_item_name, 4);
        sViewsWithIds.put(R.id.rv_user, 5);
    }

    public UserListDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the largest slot, 5 for rv_user, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private UserListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not slots. For example, the first argument is slot 2,
        // btn_close, cast to ImageView, and the last is slot 1, tv_title. Each cast must match the
        // layout's view class.
        super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the root view, so it can be found from that view.
        setRootTag(root);
        // Requests the first binding pass for the new instance.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes here.
            this.dirtyFlags = 0;
        }
    }
}
