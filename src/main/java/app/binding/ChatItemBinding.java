/*
 * Binds a chat message row: a profile image with badges, nickname, message text, picture or
 * emoticon, and a link-preview block, all handed to BaseChatItemBinding. mapBindings fills 14
 * slots, slot 0 being the root LinearLayout and slots 1 to 13 the ids in sViewsWithIds, and every
 * one of slots 1 to 13 goes to the base. After construction the binding only tracks a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChatItemBinding extends BaseChatItemBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_profile, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge_admin, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_msg, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_subscription, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_nickname, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_img, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_emoticon, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_msg, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_og, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_og, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_og_title, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_og_desc, 13);
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed grouped by view type rather than by number: images first (4, 2, 8, 7,
        // 11, 1, 5), then layouts (3, 10), then texts (9, 6, 13, 12), matching the base
        // constructor's parameters position by position; an id missing from the layout arrives as
        // null.
        super(bindingComponent, root,
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the binding is already attached to its root when the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of mDirtyFlags, so right after
                // construction the flag is 1 and hasPendingBindings returns true until
                // executeBindings runs.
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
