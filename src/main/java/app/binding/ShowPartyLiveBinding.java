/*
 * Concrete binding for the live show screen. mapBindings uses the static id table to fill a
 * 60-slot view array. The private constructor passes 55 of those views, in the base class's
 * parameter order, to ShowPartyLiveBindingBase, and keeps slot 0 as the root frame. No variables
 * or observed fields are bound, so the only state is dirtyFlags. invalidateAll sets it to 1,
 * executeBindings clears it to 0, and hasPendingBindings reads it under the same lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.custom.GalvezoImageView;

import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;
import kr.zalbevio.blabla.util.ui.MikeTextureView;
import kr.zalbevio.blabla.util.ui.MyEditText;

import vn.blablaenm.blabla.R;

/**
 * Binding for the live show layout. Slot 0 is the root FrameLayout and slots 1 to 59 hold the
 * views listed in sViewsWithIds.
 */
public final class ShowPartyLiveBinding extends ShowPartyLiveBindingBase {
    /**
     * Keys are layout view ids and values are their slots in the array mapBindings returns. Each
     * slot must stay below the 60 passed to mapBindings, and no two ids may share a slot, or one
     * view would replace another.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes the binding count as pending before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;
    /**
     * The base constructor does not take the root frame, so it is held separately.
     */
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_cohost, 1);
        sViewsWithIds.put(R.id.layout_cohost_video, 2);
        sViewsWithIds.put(R.id.layout_calmelix_receive_btm_msg, 3);
        sViewsWithIds.put(R.id.layout_mall_link_icon, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.layout_notice, 6);
        sViewsWithIds.put(R.id.iv_notice, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
        sViewsWithIds.put(R.id.iv_notice_more, 9);
        sViewsWithIds.put(R.id.layout_top_info, 10);
        sViewsWithIds.put(R.id.layout_profile, 11);
        sViewsWithIds.put(R.id.layout_live, 12);
        sViewsWithIds.put(R.id.layout_circle, 13);
        sViewsWithIds.put(R.id.iv_profile, 14);
        sViewsWithIds.put(R.id.view_circle, 15);
        sViewsWithIds.put(R.id.iv_badge, 16);
        sViewsWithIds.put(R.id.iv_host_badge, 17);
        sViewsWithIds.put(R.id.iv_badge_best, 18);
        sViewsWithIds.put(R.id.iv_badge_super, 19);
        sViewsWithIds.put(R.id.tv_nickname, 20);
        sViewsWithIds.put(R.id.tv_bgm_title, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_category, 23);
        sViewsWithIds.put(R.id.tv_tag, 24);
        sViewsWithIds.put(R.id.btn_close, 25);
        sViewsWithIds.put(R.id.tv_like_cnt, 26);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 27);
        sViewsWithIds.put(R.id.tv_join_cnt, 28);
        sViewsWithIds.put(R.id.view_request_join, 29);
        sViewsWithIds.put(R.id.tv_invite, 30);
        sViewsWithIds.put(R.id.tv_voting, 31);
        sViewsWithIds.put(R.id.layout_cohost_audio, 32);
        sViewsWithIds.put(R.id.tv_video_time, 33);
        sViewsWithIds.put(R.id.tv_video_5_count, 34);
        sViewsWithIds.put(R.id.layout_content, 35);
        sViewsWithIds.put(R.id.layout_chat, 36);
        // Slot 37 reaches the base as its RecyclerView argument, so the view with this id must be
        // a RecyclerView.
        sViewsWithIds.put(R.id.rv_bla, 37);
        sViewsWithIds.put(R.id.layout_keyboard, 38);
        sViewsWithIds.put(R.id.layout_btm_btn, 39);
        sViewsWithIds.put(R.id.layout_more, 40);
        sViewsWithIds.put(R.id.view_new_calmelix, 41);
        sViewsWithIds.put(R.id.iv_chat, 42);
        sViewsWithIds.put(R.id.iv_camera_onoff, 43);
        sViewsWithIds.put(R.id.iv_camera_rotate, 44);
        sViewsWithIds.put(R.id.iv_mute, 45);
        sViewsWithIds.put(R.id.layout_et_msg, 46);
        sViewsWithIds.put(R.id.btn_img_send, 47);
        sViewsWithIds.put(R.id.et_msg, 48);
        sViewsWithIds.put(R.id.iv_galvezo, 49);
        sViewsWithIds.put(R.id.btn_send, 50);
        sViewsWithIds.put(R.id.view_indication, 51);
        sViewsWithIds.put(R.id.iv_mike, 52);
        sViewsWithIds.put(R.id.layout_start_btn, 53);
        sViewsWithIds.put(R.id.iv_start_stop, 54);
        sViewsWithIds.put(R.id.tv_live_time, 55);
        sViewsWithIds.put(R.id.tv_voice_using, 56);
        sViewsWithIds.put(R.id.iv_new_msg, 57);
        // Slot 58 is cast to ShowPartyBottomMallLinkView, so that id must belong to a view of that
        // class.
        sViewsWithIds.put(R.id.mall_link_view, 58);
        sViewsWithIds.put(R.id.view_none, 59);
    }

    public ShowPartyLiveBinding(DataBindingComponent bindingComponent, View root) {
        // 60 is the array length: the largest slot, 59 for view_none, plus one for the root at
        // slot 0. A new mapped view needs a new slot number and a matching rise in this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    /**
     * Arguments follow the base constructor's parameter order, not slot numbers. The first is slot
     * 25, btn_close, as a Button, the second is slot 50, btn_send, and the third is slot 48,
     * et_msg, as MyEditText. Slots 7, 17, 30 and 47 are filled by mapBindings but not passed to
     * the base.
     */
    private ShowPartyLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout.
        super(bindingComponent, root, (Button) bindings[25], (Button) bindings[50], (MyEditText) bindings[48], (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[43], (ImageView) bindings[44], (ImageView) bindings[42], (ImageView) bindings[5], (ImageView) bindings[52], (ImageView) bindings[45], (ImageView) bindings[57], (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[54], (GalvezoImageView) bindings[49], (RelativeLayout) bindings[39], (FrameLayout) bindings[36], (View) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[32], (View) bindings[2], (RelativeLayout) bindings[35], (LinearLayout) bindings[46], (FrameLayout) bindings[38], (View) bindings[12], (View) bindings[4], (FrameLayout) bindings[40], (RelativeLayout) bindings[6], (FrameLayout) bindings[11], (View) bindings[3], (LinearLayout) bindings[53], (LinearLayout) bindings[10], (ShowPartyBottomMallLinkView) bindings[58], (RecyclerView) bindings[37], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[55], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[34], (TextView) bindings[33], (TextView) bindings[56], (TextView) bindings[31], (View) bindings[15], (MikeTextureView) bindings[51], (View) bindings[41], (View) bindings[59], (View) bindings[29]);
        // Clears the binding tag the layout may give this view.
        this.layoutCohost.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // setRootTag records this binding on the root view, so the binding can be looked up from
        // that view. It runs after the plain tags are cleared.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one binding pass is scheduled for the
        // new instance.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, and requestRebind is called only after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, both the initial -1 and the 1 from
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value or changing dirtyFlags.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all this pass does; it sets no view property.
            this.dirtyFlags = 0;
        }
    }
}
