/*
 * Binds a vote result dialog under a FrameLayout root: titles and count text, a refresh text, a
 * ranking checkbox and its layout, a vote item container, date and result type texts, and close,
 * modify, share and end buttons. The public constructor fills fourteen slots. The private
 * constructor passes all thirteen child views to VoteDetailBinding in that class's parameter
 * order, keeps the root as rootLayout, and calls invalidateAll. With no variables or observed
 * fields, each pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class VoteResultBinding extends VoteDetailBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        // Thirteen ids take slots 1 to 13, and slot 0 is the root, which gives the 14 slots
        // requested below.
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_cnt, 2);
        viewIdMap.put(R.id.tv_refresh, 3);
        viewIdMap.put(R.id.layout_ranking_cb, 4);
        viewIdMap.put(R.id.cb_ranking_view, 5);
        viewIdMap.put(R.id.btn_close, 6);
        viewIdMap.put(R.id.tv_vote_title, 7);
        viewIdMap.put(R.id.layout_vote_items, 8);
        viewIdMap.put(R.id.tv_vote_date, 9);
        viewIdMap.put(R.id.tv_result_type, 10);
        viewIdMap.put(R.id.btn_modify, 11);
        viewIdMap.put(R.id.btn_share, 12);
        viewIdMap.put(R.id.btn_vote_end, 13);
    }
    // views
    public final  FrameLayout rootLayout;

    public VoteResultBinding(DataBindingComponent bindingComponent, View root) {
        // Any mapped id not present under root leaves its slot null, and the matching superclass
        // field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private VoteResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order: btn_close 6 (ImageView), btn_modify 11, btn_share 12, btn_vote_end 13,
        // cb_ranking_view 5, layout_ranking_cb 4, layout_vote_items 8, tv_cnt 2, tv_refresh 3,
        // tv_result_type 10, tv_title 1, tv_vote_date 9, tv_vote_title 7. Moving a view to another
        // index in viewIdMap means moving the same index here.
        super(bindingComponent, root,         (android.widget.ImageView) bindings[6],        (android.widget.Button) bindings[11],        (android.widget.Button) bindings[12],        (android.widget.Button) bindings[13],        (android.widget.CheckBox) bindings[5],        (android.widget.LinearLayout) bindings[4],        (android.widget.LinearLayout) bindings[8],        (android.widget.TextView) bindings[2],        (android.widget.TextView) bindings[3],        (android.widget.TextView) bindings[10],        (android.widget.TextView) bindings[1],        (android.widget.TextView) bindings[9],        (android.widget.TextView) bindings[7]);
        // Slot 0 is the root view itself, kept here because the superclass has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the one dirty bit under the lock; requestRebind is called once the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags to 0.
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
