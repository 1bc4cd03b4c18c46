/*
 * Concrete binding for a comment row layout. mapBindings uses the static table to fill a 15-slot
 * array. The private constructor passes 11 of those views, in the OthersCommentBindingBase
 * parameter order, to the base, and keeps slot 0 as the root frame. No variables or observed
 * fields exist, so dirtyFlags is the only state: set to 1 by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, all under a lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class OthersCommentBinding2 extends OthersCommentBindingBase {
    /**
     * Maps 14 layout ids to slots 1 to 14. A slot number of 15 or more would fall outside the
     * array mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true from construction onward.
     */
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.others_comment_layout, 1);
        sViewsWithIds.put(R.id.others_profile_image, 2);
        sViewsWithIds.put(R.id.others_comment_edit_layout, 3);
        sViewsWithIds.put(R.id.others_comment, 4);
        sViewsWithIds.put(R.id.others_comment_edit_text, 5);
        sViewsWithIds.put(R.id.others_comment_edit_button, 6);
        sViewsWithIds.put(R.id.others_nickname_code, 7);
        sViewsWithIds.put(R.id.others_comment_time, 8);
        sViewsWithIds.put(R.id.others_modify_button, 9);
        sViewsWithIds.put(R.id.others_modify_divider, 10);
        sViewsWithIds.put(R.id.others_delete_button, 11);
        sViewsWithIds.put(R.id.others_bottom, 12);
        sViewsWithIds.put(R.id.others_like_icon, 13);
        sViewsWithIds.put(R.id.others_like_count, 14);
    }

    public OthersCommentBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the largest slot, 14 for others_like_count, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private OthersCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not slots. The first argument is slot 4,
        // others_comment, and the last is slot 2, cast to CircleImageView. Each cast must match
        // the view's class in the layout, or construction fails with a ClassCastException. Slots
        // 1, 3 and 12 are filled by mapBindings but not passed on.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[6], (EditText) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (ImageView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (CircleImageView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag on the slot-0 frame. setRootTag then stores this binding on the
        // root so it can be found from that view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled for the new instance.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules a binding pass and is called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, but keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
