/*
 * Binds a vote list dialog: a FrameLayout root with a title, a close control, a RecyclerView of
 * votes and a layout_none panel. The public constructor fills five slots, and the private
 * constructor passes the close control, the panel and the list to ListBaseBinding. It keeps the
 * root as rootLayout, then invalidateAll schedules a pass. With no variables or observed fields,
 * that pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class VoteListDialogBinding extends ListBaseBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        // Four ids take slots 1 to 4, and slot 0 is the root, so the array holds 5.
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_close, 2);
        viewIdMap.put(R.id.rv_vote, 3);
        viewIdMap.put(R.id.layout_none, 4);
    }
    // views
    public final  FrameLayout rootLayout;

    public VoteListDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private VoteListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btn_close (2) as an ImageView, layout_none (4) as a
        // LinearLayout, and rv_vote (3) as a RecyclerView; a different view type in any slot
        // throws ClassCastException.
        super(bindingComponent, root,         (android.widget.ImageView) bindings[2],        (android.widget.LinearLayout) bindings[4],        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // Slot 0 is the root view itself, kept here because the superclass does not hold it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks the single dirty bit under the lock, then schedules the pass outside it.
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
