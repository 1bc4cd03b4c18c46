/*
 * Binds a co-host list item: a FrameLayout root holding a layout, a co-host image, a badge, a
 * profile image and three TextViews. The public constructor gathers eight views by the ids in
 * viewIdMap. The private constructor passes seven of them to CoHostItemBaseBinding in that class's
 * parameter order and keeps the root as rootLayout. invalidateAll then schedules a pass, and with
 * no variables or observed fields that pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class CoHostItemBinding extends CoHostItemBaseBinding  {

    /**
     * Ids map to slots 1 to 7, and slot 0 holds the root, which gives the 8 slots requested below.
     */
    public static final  SparseIntArray viewIdMap;
    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.layout_cohost, 1);
        viewIdMap.put(R.id.iv_cohost, 2);
        viewIdMap.put(R.id.iv_badge, 3);
        viewIdMap.put(R.id.tv_to, 4);
        viewIdMap.put(R.id.iv_profile, 5);
        viewIdMap.put(R.id.tv_nickname, 6);
        viewIdMap.put(R.id.tv_msg, 7);
    }
    // views
    public final  FrameLayout rootLayout;

    public CoHostItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private CoHostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, not slot order: iv_badge (3), iv_cohost
        // (2), iv_profile (5), layout_cohost (1), tv_msg (7), tv_nickname (6) and tv_to (4).
        super(bindingComponent, root,         (android.widget.ImageView) bindings[3],        (android.widget.ImageView) bindings[2],        (android.widget.ImageView) bindings[5],        (android.widget.LinearLayout) bindings[1],        (android.widget.TextView) bindings[7],        (android.widget.TextView) bindings[6],        (android.widget.TextView) bindings[4]);
        // Slot 0 is the root view itself, kept here because the superclass has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the one dirty bit under the lock; requestRebind is called after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags.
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
