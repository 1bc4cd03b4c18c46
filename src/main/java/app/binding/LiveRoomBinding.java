/*
 * Concrete binding for the live-room screen: the public constructor has mapBindings fill a 54-slot
 * array through viewIdMap, and the private constructor casts fifty-one slots into
 * BaseLiveRoomBinding and three more only to check their types. Dirty tracking works as in the
 * other concrete bindings: dirtyFlags begins at -1, invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings tests it for nonzero, each access
 * under the instance lock. No variable or observable field drives any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.custom.GalvezoImageView;

import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;
import kr.zalbevio.blabla.util.ui.MyEditText;

import vn.blablaenm.blabla.R;

public final class LiveRoomBinding extends BaseLiveRoomBinding  {
    /**
     * Any nonzero value, including the initial -1, counts as pending work.
     */
    public long dirtyFlags = -1;


    /**
     * Fifty-three ids map to slots 1 to 53 and slot 0 holds the root, so the array needs 54
     * entries; a new id would take slot 54 and the count in the public constructor would have to
     * rise to 55.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each slot number here is the index the private constructor reads; for example btn_close
        // takes 31, and bindings[31] is the first Button handed to the base.
        viewIdMap.put(R.id.layout_calmelix_receive_btm_msg, 1);
        viewIdMap.put(R.id.layout_host_video_off, 2);
        viewIdMap.put(R.id.layout_mall_link_icon, 3);
        viewIdMap.put(R.id.iv_cover, 4);
        viewIdMap.put(R.id.layout_video_view, 5);
        viewIdMap.put(R.id.layout_notice, 6);
        viewIdMap.put(R.id.iv_notice, 7);
        viewIdMap.put(R.id.tv_notice, 8);
        viewIdMap.put(R.id.iv_notice_more, 9);
        viewIdMap.put(R.id.layout_top_info, 10);
        viewIdMap.put(R.id.layout_profile, 11);
        viewIdMap.put(R.id.layout_live, 12);
        viewIdMap.put(R.id.layout_circle, 13);
        viewIdMap.put(R.id.iv_profile, 14);
        viewIdMap.put(R.id.view_circle, 15);
        viewIdMap.put(R.id.iv_badge, 16);
        viewIdMap.put(R.id.iv_host_badge, 17);
        viewIdMap.put(R.id.iv_badge_best, 18);
        viewIdMap.put(R.id.iv_badge_super, 19);
        viewIdMap.put(R.id.tv_nickname, 20);
        viewIdMap.put(R.id.tv_live_time, 21);
        viewIdMap.put(R.id.tv_bgm_title, 22);
        viewIdMap.put(R.id.iv_subscription, 23);
        viewIdMap.put(R.id.tv_title, 24);
        viewIdMap.put(R.id.tv_category, 25);
        viewIdMap.put(R.id.tv_tag, 26);
        viewIdMap.put(R.id.tv_like_cnt, 27);
        viewIdMap.put(R.id.tv_join_cnt, 28);
        viewIdMap.put(R.id.progressBar_join_cnt, 29);
        viewIdMap.put(R.id.tv_voting, 30);
        viewIdMap.put(R.id.btn_close, 31);
        viewIdMap.put(R.id.tv_video_time, 32);
        viewIdMap.put(R.id.tv_host_calling, 33);
        viewIdMap.put(R.id.tv_video_5_count, 34);
        viewIdMap.put(R.id.layout_chat, 35);
        viewIdMap.put(R.id.rv_bla, 36);
        viewIdMap.put(R.id.layout_keyboard, 37);
        viewIdMap.put(R.id.layout_btm_btn, 38);
        viewIdMap.put(R.id.layout_more, 39);
        viewIdMap.put(R.id.view_new_calmelix, 40);
        viewIdMap.put(R.id.iv_chat, 41);
        viewIdMap.put(R.id.iv_mute, 42);
        viewIdMap.put(R.id.iv_like, 43);
        viewIdMap.put(R.id.layout_et_msg, 44);
        viewIdMap.put(R.id.et_msg, 45);
        viewIdMap.put(R.id.iv_galvezo, 46);
        viewIdMap.put(R.id.btn_send, 47);
        viewIdMap.put(R.id.iv_new_msg, 48);
        viewIdMap.put(R.id.iv_sponsor_3jong, 49);
        viewIdMap.put(R.id.mall_link_view, 50);
        viewIdMap.put(R.id.view_none, 51);
        viewIdMap.put(R.id.layout_no_show_popup, 52);
        viewIdMap.put(R.id.iv_popup, 53);
    }

    /**
     * Receives the array from mapBindings; a slot whose id is absent from the layout stays null,
     * and casting null succeeds, so a missing view is not caught here.
     */
    private LiveRoomBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Fifty-one views, the root included, go to the base, and many share a type (ImageViews,
        // FrameLayouts, TextViews, plain Views). The compiler cannot catch two same-typed
        // arguments swapped, so this order must track BaseLiveRoomBinding's parameters one for
        // one. The MyEditText, GalvezoImageView and ShowPartyBottomMallLinkView casts also require
        // those exact classes in the layout.
        super(_bindingComponent, _root, (Button) bindings[31],
            (Button) bindings[47],
            (MyEditText) bindings[45],
            (ImageView) bindings[16], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[41], (ImageView) bindings[4],
            (ImageView) bindings[43], (ImageView) bindings[42], (ImageView) bindings[48], (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[49],
            (GalvezoImageView) bindings[46], (ImageView) bindings[23], (RelativeLayout) bindings[38], (FrameLayout) bindings[35],
            (View) bindings[13], (LinearLayout) bindings[44], (View) bindings[2], (FrameLayout) bindings[37], (View) bindings[12],
            (View) bindings[3], (FrameLayout) bindings[39], (LinearLayout) bindings[52], (RelativeLayout) bindings[6],(FrameLayout) bindings[11],
            (FrameLayout) bindings[0], (View) bindings[1], (LinearLayout) bindings[10], (FrameLayout) bindings[5],
            (ShowPartyBottomMallLinkView) bindings[50], (ProgressBar) bindings[29], (RecyclerView) bindings[36],
            (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[33], (TextView) bindings[28],
            (TextView) bindings[27], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[8],
            (TextView) bindings[26], (TextView) bindings[24], (TextView) bindings[34], (TextView) bindings[32],
            (TextView) bindings[30], (View) bindings[15], (View) bindings[40], (View) bindings[51]);

        // Type-checks the views that the base binding does not keep
        ImageView ivHostBadge = (ImageView) bindings[17];
        ImageView ivNotice = (ImageView) bindings[7];
        ImageView ivPopup = (ImageView) bindings[53];

        // Clears the tag on the base's isManager view before setRootTag registers this binding on
        // the root.
        isManager.setTag(null);
        setRootTag(_root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }


    public LiveRoomBinding(DataBindingComponent bindingComponent, View root) {
        // Sizes the array at 54, one more than the largest slot, 53; the null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings write it
        // with, so the 64-bit value is never seen mid-write.
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            // Clearing the flag is the whole binding pass; no view is written, so views keep
            // whatever other code set on them.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller sees each variable as accepted, though nothing is
        // kept or bound.
        return true;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

}
