/*
 * Builds a binding for a layout whose root is a FrameLayout. mapBindings fills a 16-slot array
 * using sViewsWithIds, and the private constructor casts 13 of those slots into the views the
 * parent constructor expects. After that the root's tag is cleared, the binding is attached to the
 * root and the dirty flag is set to request a first bind. executeBindings resets that flag and
 * writes nothing to the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MessageDetailBinding2 extends DialogCalmeLixSendDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 15; slot 0 is left for the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_profile, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_nickname, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_close, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_report, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_block, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_receive, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_receive_msg, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_receive_date, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_not_receive, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_answer_title, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_answer, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_send_msg, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_cookie_cnt, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_send_date, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_new_send, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MessageDetailBinding2(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 16 is the highest slot, 15 for btn_new_send, plus the root's slot 0.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 16, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private MessageDetailBinding2(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow the parent's order: the close ImageView from slot 3 comes first and the
        // btn_new_send Button from slot 15 second. A changed view type in the layout makes its
        // cast throw.
        super(selectedComponent, view
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1 and schedules the first bind.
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
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without keeping the value.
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
            // Resetting to 0 is all this does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
