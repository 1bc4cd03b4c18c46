/*
 * Binds a player overlay: a top bar with close button, cover and profile with badges, title,
 * category and tags, a replay circle with a progress view and seconds text, share, like, mute,
 * gift and more buttons, and like, cookie and play counts. mapBindings fills 33 slots from
 * sViewsWithIds; thirty go to BasePlayerOverlayBinding, slots 1 and 25 are cast and dropped, and
 * slot 0 is the root LinearLayout whose tag is cleared. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlayerOverlayBinding extends BasePlayerOverlayBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_top, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_close, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_play, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_corver, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_profile, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge_best, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge_super, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_nickname, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_adult, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_secret, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_subscription, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_category, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_tags, 15);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_play_circle_root, 16);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_replay, 17);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_play_circle, 18);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.circle_progress, 19);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_play_second, 20);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_share_like, 21);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_share, 22);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_like, 23);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_like_one_more, 24);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_gift, 25);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_mute, 26);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_gift, 27);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_more, 28);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_like_cnt, 29);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_cookie_cnt, 30);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_play_cnt, 31);
        // Slot 32 is the highest, so the array built by the constructor below needs 33 entries.
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_group_bla_record, 32);
    }

    public PlayerOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // If a mapped id is absent from the inflated layout, its slot stays null and the matching
        // cast passes null on without error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private PlayerOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is grouped by type: the progress view (slot 19), fifteen ImageViews, five
        // layouts, then nine TextViews, and it must match the base constructor's parameter list
        // position by position.
        super(bindingComponent, root,
                (at.grabner.circleprogress.CircleProgressView) bindings[19],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[26],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[12],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.FrameLayout) bindings[18],
                (android.widget.FrameLayout) bindings[16],
                (android.widget.LinearLayout) bindings[21],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[13]);
        // views that the base binding does not keep are only type-checked
        final android.widget.LinearLayout view25 = (android.widget.LinearLayout) bindings[25];
        // Slot 1 must be a RelativeLayout and slot 25 a LinearLayout in the layout, or
        // construction fails with ClassCastException.
        final android.widget.RelativeLayout view1 = (android.widget.RelativeLayout) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Right after this call mDirtyFlags is 1, so hasPendingBindings reports true until the
        // requested rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings so
                // each of them reads the flag's latest value across threads.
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
        // Any variable id is accepted and discarded; nothing in the overlay reads it.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind on an observable change.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind: the overlay's views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
