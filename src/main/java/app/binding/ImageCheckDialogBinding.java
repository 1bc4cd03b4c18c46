/*
 * Binds a small dialog layout that holds an image, a checkbox and a close button, passing the
 * three views to BaseCheckBinding and keeping the FrameLayout root. Its state is a single dirty
 * flag, set to 1 by invalidateAll in the constructor, read by hasPendingBindings and reset to 0 by
 * executeBindings, which assigns no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ImageCheckDialogBinding extends BaseCheckBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public ImageCheckDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, with iv_img, cb and btn_close at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ImageCheckDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the arguments follow id-name order (btn_close, cb, iv_img). A
        // different widget type in the layout throws ClassCastException here.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts every variable id by returning true, without storing the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
