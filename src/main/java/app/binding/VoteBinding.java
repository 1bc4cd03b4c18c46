/*
 * Binds a vote bottom sheet under a FrameLayout root, with no data variables. The sheet has a
 * title, a close control, a description, a list section holding the recycler and the first create
 * button, and a layout_none section holding the second create button. The constructor fills a
 * 9-slot array from VIEW_IDS, casts the slots into the base constructor's order, keeps the root as
 * rootLayout, and calls invalidateAll. executeBindings then only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class VoteBinding extends BottomSheetBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        // Slots run from 1 to 8, and slot 0 is the root, which is why 9 is passed to mapBindings.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.btn_close, 2);
        VIEW_IDS.put(R.id.tv_top_desc, 3);
        VIEW_IDS.put(R.id.layout_list, 4);
        VIEW_IDS.put(R.id.rv_vote, 5);
        VIEW_IDS.put(R.id.btn_create1, 6);
        VIEW_IDS.put(R.id.layout_none, 7);
        VIEW_IDS.put(R.id.btn_create2, 8);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public VoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, VIEW_IDS));
    }

    private VoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (btn_close) is cast to ImageView, not Button, so the cast succeeds only if that
        // view is an ImageView. The two Buttons come from slots 6 and 8, and the two LinearLayouts
        // from slots 4 and 7.
        super(bindingComponent, root, (ImageView) bindings[2], (Button) bindings[6], (Button) bindings[8],
                (LinearLayout) bindings[4], (LinearLayout) bindings[7], (RecyclerView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[3]);
        // Slot 0 holds the FrameLayout root, kept as rootLayout. Its tag is cleared before
        // setRootTag records this binding on root.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag that invalidateAll set, so hasPendingBindings reports false afterwards.
        // No view is changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
