/*
 * Binds an inflated layout to LiveRoomBinding3. mapBindings collects the root and every mapped
 * view into a 57-slot array, and the private constructor casts the slots and hands them to the
 * superclass in its parameter order. The constructor then clears the tag on the view held in
 * isManager, tags the root with this binding and calls invalidateAll. No variable or observed
 * field is bound, so the only state is mDirtyFlags: invalidateAll sets it to 1, executeBindings
 * clears it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class LiveRoomBindingImpl extends LiveRoomBinding3 {

    /**
     * Maps each view id to its index in the array that mapBindings fills. The indexes run from 1
     * to 56, each used once, and slot 0 is left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_calmelix_receive_btm_msg, 1);
        sViewsWithIds.put(R.id.layout_host_video_off, 2);
        sViewsWithIds.put(R.id.layout_mall_link_icon, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.layout_video_view, 5);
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
        sViewsWithIds.put(R.id.iv_badge_best, 17);
        sViewsWithIds.put(R.id.iv_badge_super, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.tv_bgm_title, 20);
        sViewsWithIds.put(R.id.iv_subscription, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_category, 23);
        sViewsWithIds.put(R.id.tv_tag, 24);
        sViewsWithIds.put(R.id.tv_like_cnt, 25);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 26);
        sViewsWithIds.put(R.id.tv_join_cnt, 27);
        sViewsWithIds.put(R.id.tv_voting, 28);
        sViewsWithIds.put(R.id.circle_progress, 29);
        sViewsWithIds.put(R.id.tv_rec, 30);
        sViewsWithIds.put(R.id.tv_record_txt, 31);
        sViewsWithIds.put(R.id.tv_video_time, 32);
        sViewsWithIds.put(R.id.tv_video_5_count, 33);
        sViewsWithIds.put(R.id.layout_chat, 34);
        sViewsWithIds.put(R.id.rv_bla, 35);
        sViewsWithIds.put(R.id.layout_keyboard, 36);
        sViewsWithIds.put(R.id.layout_btm_btn, 37);
        sViewsWithIds.put(R.id.layout_more, 38);
        sViewsWithIds.put(R.id.view_new_calmelix, 39);
        sViewsWithIds.put(R.id.iv_chat, 40);
        sViewsWithIds.put(R.id.iv_camera_onoff, 41);
        sViewsWithIds.put(R.id.iv_camera_rotate, 42);
        sViewsWithIds.put(R.id.layout_et_msg, 43);
        sViewsWithIds.put(R.id.btn_img_send, 44);
        sViewsWithIds.put(R.id.et_msg, 45);
        sViewsWithIds.put(R.id.iv_galvezo, 46);
        sViewsWithIds.put(R.id.btn_send, 47);
        sViewsWithIds.put(R.id.view_indication, 48);
        sViewsWithIds.put(R.id.iv_mute, 49);
        sViewsWithIds.put(R.id.iv_new_msg, 50);
        sViewsWithIds.put(R.id.layout_right_btn, 51);
        sViewsWithIds.put(R.id.iv_stop, 52);
        sViewsWithIds.put(R.id.tv_live_time, 53);
        sViewsWithIds.put(R.id.tv_voice_using, 54);
        sViewsWithIds.put(R.id.mall_link_view, 55);
        // view_none holds the highest slot, 56, which sets the array length of 57 used in the
        // constructor.
        sViewsWithIds.put(R.id.view_none, 56);
    }

    /**
     * Starts at -1, with every bit set, before the constructor's call to invalidateAll narrows it
     * to 1. Every read and write takes this object's lock.
     */
    public long mDirtyFlags = -1L;
    public LiveRoomBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 57 is the highest slot, 56, plus one, so that every index read in the private
        // constructor, up to bindings[56], exists in the array.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 57, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private LiveRoomBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The order follows the superclass constructor, not slot numbers. The root, bindings[0],
        // sits between layout_right_btn (51) and layout_calmelix_receive_btm_msg (1). Adding or
        // moving a view means changing this list and the superclass signature together. The casts
        // to CircleProgressView, MyEditText, GalvezoImageView, ShowPartyBottomMallLinkView and
        // MikeTextureView throw ClassCastException if the layout declares a different class for
        // that id.
        super(_bindingComponent, _root
            , (android.widget.Button) bindings[47]
            , (at.grabner.circleprogress.CircleProgressView) bindings[29]
            , (kr.zalbevio.blabla.util.ui.MyEditText) bindings[45]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (io.galvezo.custom.GalvezoImageView) bindings[46]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[34]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[15]
            , (kr.zalbevio.blabla.util.ui.MikeTextureView) bindings[48]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[56]
            );
        // Sets the tag of the view stored in the superclass field isManager back to null after
        // mapBindings has walked the tree.
        this.isManager.setTag(null);

        // Records this binding on _root, so that DataBindingUtil.getBinding(_root) can return it.
        setRootTag(_root);
        // Runs last, so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Only the flag write is locked; requestRebind runs outside the lock. Assigning 1, rather than
     * OR-ing bits, keeps bit 0 as the single dirty bit this class uses.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Right after construction mDirtyFlags is 1, so this returns true; after executeBindings it is
     * 0, so this returns false. This class checks no child bindings, only the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and ignores variable; nothing stores it and no flag is
     * raised, so no rebind follows.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false for every change means that no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, without writing any view property, so each view keeps what the
     * layout or other code gave it. hasPendingBindings then stays false until invalidateAll runs
     * again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
