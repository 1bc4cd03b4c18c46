/*
 * Binds a user profile screen whose root is a ScrollView. The public constructor runs mapBindings
 * over the root with sViewsWithIds to fill a 38-slot array. The private constructor casts slots
 * into ProfileBase's constructor, including the CircleImageView and BadgeView types. Afterwards
 * the root's tag is cleared, the binding is attached to the root and a rebind is requested.
 * dirtyFlags is the only mutable state, raised by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.zalbevio.blabla.ui.BadgeView;

import vn.blablaenm.blabla.R;

public final class ProfileBinding2 extends ProfileBase {

    /**
     * Slots run from 1 to 37 with slot 0 kept for the root, which is why mapBindings is asked for
     * 38 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_image_layout, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.user_nickname, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.badgeView, 6);
        sViewsWithIds.put(R.id.following_btn, 7);
        sViewsWithIds.put(R.id.following_btn_img, 8);
        sViewsWithIds.put(R.id.unfollowing_btn, 9);
        sViewsWithIds.put(R.id.unfollowing_btn_img, 10);
        sViewsWithIds.put(R.id.gift_btn, 11);
        sViewsWithIds.put(R.id.calmelix_btn, 12);
        sViewsWithIds.put(R.id.profile_image, 13);
        sViewsWithIds.put(R.id.profile_image_live_bg, 14);
        sViewsWithIds.put(R.id.profile_image_live, 15);
        sViewsWithIds.put(R.id.profile_live_circle, 16);
        sViewsWithIds.put(R.id.iv_badge_best, 17);
        sViewsWithIds.put(R.id.iv_badge_super, 18);
        sViewsWithIds.put(R.id.user_nickname2, 19);
        sViewsWithIds.put(R.id.id_text, 20);
        sViewsWithIds.put(R.id.comment_text, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.nav, 23);
        sViewsWithIds.put(R.id.myblabla_item_layout, 24);
        sViewsWithIds.put(R.id.myblabla_item, 25);
        sViewsWithIds.put(R.id.myblabla_item_view, 26);
        sViewsWithIds.put(R.id.blarecord_item_layout, 27);
        sViewsWithIds.put(R.id.blarecord_item, 28);
        sViewsWithIds.put(R.id.blarecord_item_view, 29);
        sViewsWithIds.put(R.id.fanboard_item_layout, 30);
        sViewsWithIds.put(R.id.fanboard_item, 31);
        sViewsWithIds.put(R.id.fanboard_item_view, 32);
        sViewsWithIds.put(R.id.friend_item_layout, 33);
        sViewsWithIds.put(R.id.friend_item, 34);
        sViewsWithIds.put(R.id.friend_item_view, 35);
        sViewsWithIds.put(R.id.top_view, 36);
        sViewsWithIds.put(R.id.frame_layout, 37);
    }

    public ProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the real view classes in the layout: the profile_image at slot 13 must
        // be a CircleImageView, or construction fails with ClassCastException. An id absent from
        // the layout leaves its slot null, and null is passed on.
        super(bindingComponent, root
                , (ImageView) bindings[5]
                , (BadgeView) bindings[6]
                , (TextView) bindings[28]
                , (View) bindings[29]
                , (TextView) bindings[21]
                , (TextView) bindings[31]
                , (View) bindings[32]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[37]
                , (TextView) bindings[34]
                , (View) bindings[35]
                , (ImageView) bindings[11]
                , (TextView) bindings[20]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[25]
                , (View) bindings[26]
                , (CircleImageView) bindings[13]
                , (CircleImageView) bindings[15]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[12]
                , (View) bindings[36]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[19]
                );
        ((ScrollView) bindings[0]).setTag(null);
        // The ScrollView root is not kept in a field; it is reached only through slot 0 to clear
        // its tag just before this call.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 is nonzero, so a pending rebind is reported from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings through ViewDataBinding rather than binding immediately;
        // hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Every variableId is accepted and ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework no observed field change needs a rebind.
        return false;
    }
}
