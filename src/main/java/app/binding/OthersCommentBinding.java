/*
 * Binds one comment row from another user, all under a FrameLayout root. The row has a profile
 * image, nickname, time, text, an edit box and button, modify and delete actions, reply and like
 * counts, and a nested reply list. mapBindings fills an 18-slot array using VIEW_IDS; the
 * constructor casts the slots into the base constructor's order, keeps slot 0 as rootLayout, and
 * marks the binding dirty. Since there are no variables, executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class OthersCommentBinding extends BaseCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The largest slot is 17, for the reply recycler view, so mapBindings is called with 18.
     * Adding an id at slot 18 would require raising that count to 19.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.others_comment_layout, 1);
        VIEW_IDS.put(R.id.others_profile_image, 2);
        VIEW_IDS.put(R.id.others_comment_edit_layout, 3);
        VIEW_IDS.put(R.id.others_comment, 4);
        VIEW_IDS.put(R.id.others_comment_edit_text, 5);
        VIEW_IDS.put(R.id.others_comment_edit_button, 6);
        VIEW_IDS.put(R.id.others_nickname_code, 7);
        VIEW_IDS.put(R.id.others_comment_time, 8);
        VIEW_IDS.put(R.id.others_modify_button, 9);
        VIEW_IDS.put(R.id.others_modify_divider, 10);
        VIEW_IDS.put(R.id.others_delete_button, 11);
        VIEW_IDS.put(R.id.others_reply, 12);
        VIEW_IDS.put(R.id.others_reply_count, 13);
        VIEW_IDS.put(R.id.others_bottom, 14);
        VIEW_IDS.put(R.id.others_like_icon, 15);
        VIEW_IDS.put(R.id.others_like_count, 16);
        VIEW_IDS.put(R.id.board_comment_reply_recycler_view, 17);
    }
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings sets it to 0,
     * and hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    public OthersCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, VIEW_IDS));
    }

    private OthersCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the base parameters: slot 17 (the reply list) goes first, slot 4
        // (the comment text) second, and slot 2 (the CircleImageView profile image) thirteenth.
        // Each cast must match the inflated view's type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[17], (TextView) bindings[4], (TextView) bindings[6],
                (EditText) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[16], (ImageView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[7], (CircleImageView) bindings[2],
                (TextView) bindings[12], (TextView) bindings[13]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag records this binding on root, and
        // invalidateAll then requests the first rebind.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
