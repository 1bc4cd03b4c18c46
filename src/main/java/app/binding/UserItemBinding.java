/*
 * Binds a user row: a LinearLayout root with a profile image, a nickname, an id text, an add
 * ImageButton and a divider view. The public constructor gathers six slots, and the private
 * constructor passes five views to FollowItemBinding in its parameter order. The root is not kept;
 * its tag is only cleared before setRootTag. invalidateAll then schedules a pass, which only
 * clears mDirtyFlags because no variables or fields are tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class UserItemBinding extends FollowItemBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        // Five ids take slots 1 to 5, and slot 0 holds the root, hence the size 6 below.
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.iv_profile, 1);
        viewIdMap.put(R.id.tv_nickname, 2);
        viewIdMap.put(R.id.tv_id, 3);
        viewIdMap.put(R.id.btn_add, 4);
        viewIdMap.put(R.id.view_line, 5);
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btn_add (4) as an ImageButton, iv_profile (1), tv_id (3),
        // tv_nickname (2) and view_line (5) as a plain View. After that, slot 0 is cast to
        // LinearLayout so its tag can be cleared.
        super(bindingComponent, root,         (android.widget.ImageButton) bindings[4],        (android.widget.ImageView) bindings[1],        (android.widget.TextView) bindings[3],        (android.widget.TextView) bindings[2],        (android.view.View) bindings[5]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under the lock; the rebind request follows outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings sets the flags back to 0.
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
