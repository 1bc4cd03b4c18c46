/*
 * Binds a layout whose root is a LinearLayout with six id-mapped views: two checkboxes, their
 * titles, a camera LinearLayout and a continue button. All six are passed to the superclass. The
 * root is untagged but not stored, and each pass only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class PermissionBinding extends PermissionBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Holds ids for slots 1 to 6. Slot 1 is cb_mike and slot 4 is cb_camera.
        sViewsWithIds.put(R.id.cb_mike, 1);
        sViewsWithIds.put(R.id.tv_mic_title, 2);
        sViewsWithIds.put(R.id.layout_camera, 3);
        sViewsWithIds.put(R.id.cb_camera, 4);
        sViewsWithIds.put(R.id.tv_camera_title, 5);
        sViewsWithIds.put(R.id.btn_continue, 6);
    }

    public PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates seven slots, one more than the highest index of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. btn_continue in slot 6 goes first, and
        // cb_camera in slot 4 comes before cb_mike in slot 1.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root only after the root's plain tag has been cleared.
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
        // Returns true for any id without keeping the value.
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
