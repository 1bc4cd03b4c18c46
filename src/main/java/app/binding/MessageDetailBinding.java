/*
 * Binds a message-detail screen of 21 views with ids (buttons, an edit field, images, layouts and
 * texts). It maps them into a 22-slot array, passes them to MessageDetailBindingBase in a single
 * call and keeps the FrameLayout root here. A single dirty flag is shared by the methods: the
 * constructor's invalidateAll sets it and requests a rebind, hasPendingBindings reports it and
 * executeBindings clears it. executeBindings writes no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class MessageDetailBinding extends MessageDetailBindingBase  {

    /**
     * Twenty-one ids map to slots 1 to 21; each key is an R id and each value is an array slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_report, 3);
        sViewsWithIds.put(R.id.iv_block, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 6);
        sViewsWithIds.put(R.id.tv_receive_msg, 7);
        sViewsWithIds.put(R.id.tv_receive_date, 8);
        sViewsWithIds.put(R.id.tv_answer_title, 9);
        sViewsWithIds.put(R.id.layout_write, 10);
        sViewsWithIds.put(R.id.et_message, 11);
        sViewsWithIds.put(R.id.tv_msg_cnt, 12);
        sViewsWithIds.put(R.id.layout_answer, 13);
        sViewsWithIds.put(R.id.tv_answer, 14);
        sViewsWithIds.put(R.id.tv_answer_date, 15);
        sViewsWithIds.put(R.id.layout_write_btm_desc, 16);
        sViewsWithIds.put(R.id.layout_answer_view_btm_desc, 17);
        sViewsWithIds.put(R.id.layout_btm_btn, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.btn_send, 20);
        sViewsWithIds.put(R.id.btn_new_send, 21);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public MessageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 22: the 21 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id order above, but the arguments follow the id names alphabetically:
        // btn_cancel (slot 19) first, btn_close (slot 5) second and tv_receive_msg (slot 7) last.
        // Reordering these casts would hand views to the wrong parameters or fail with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Under the lock the flag goes from -1, or from 0 after a pass, to 1 before the
                // rebind is scheduled.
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
            // Accepts any variable id and keeps nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, so after this pass hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
