/*
 * Binds a FrameLayout-rooted screen layout with 57 view slots. The first constructor asks
 * mapBindings to find views by the ids in viewIdMap, and the private constructor casts 46 of them,
 * the root included, into FragmentValtaRiaBinding's parameters. Eleven mapped ids, including
 * iv_notice, tv_voting and mall_link_view, are located but not handed on. No variables or
 * observable fields exist here; dirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.zalbevio.blabla.util.ui.MyEditText;

import vn.blablaenm.blabla.R;

public final class PartyLiveBinding extends FragmentValtaRiaBinding  {
    /**
     * Set to -1, all bits set, before the constructor body runs; the constructor's invalidateAll
     * then replaces it with 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps each layout id to a slot index in the array mapBindings returns; slot 0 is not listed
     * because it holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public PartyLiveBinding(DataBindingComponent bindingComponent, View root) {
        // 57 slots: index 0 plus the 56 ids in viewIdMap, numbered 1 to 56. An id given index 57
        // would need this count raised, or its slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings, indexed by the values of viewIdMap
    private PartyLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each trailing comment gives the superclass parameter position and the layout id.
        // Positions follow the superclass signature, not slot order: position 0 takes slot 32,
        // btn_close, and position 26 takes slot 0, the root. Each cast throws ClassCastException
        // if the inflated view has another type, for example if et_msg is not a MyEditText.
        super(bindingComponent, root
                , (Button) bindings[32]          // 0 btn_close
                , (Button) bindings[49]          // 1 btn_send
                , (MyEditText) bindings[47]      // 2 et_msg
                , (ImageView) bindings[16]       // 3 iv_badge
                , (ImageView) bindings[18]       // 4 iv_badge_best
                , (ImageView) bindings[43]       // 5 iv_chat
                , (ImageView) bindings[4]        // 6 iv_cover
                , (ImageView) bindings[45]       // 7 iv_like
                , (ImageView) bindings[44]       // 8 iv_mute
                , (ImageView) bindings[9]        // 9 iv_notice_more
                , (ImageView) bindings[56]       // 10 iv_popup
                , (ImageView) bindings[14]       // 11 iv_profile
                , (ImageView) bindings[50]       // 12 iv_sponsor
                , (ImageView) bindings[52]       // 13 iv_sponsor_3jong
                , (ImageView) bindings[23]       // 14 iv_subscription
                , (FrameLayout) bindings[37]     // 15 layout_chat
                , (View) bindings[13]            // 16 layout_circle
                , (View) bindings[2]             // 17 layout_host_video_off
                , (LinearLayout) bindings[28]    // 18 layout_join_cnt
                , (FrameLayout) bindings[39]     // 19 layout_keyboard
                , (View) bindings[12]            // 20 layout_live
                , (View) bindings[3]             // 21 layout_mall_link_icon
                , (FrameLayout) bindings[41]     // 22 layout_more
                , (LinearLayout) bindings[55]    // 23 layout_no_show_popup
                , (RelativeLayout) bindings[6]   // 24 layout_notice
                , (FrameLayout) bindings[11]     // 25 layout_profile
                , (FrameLayout) bindings[0]      // 26 root
                , (View) bindings[1]             // 27 layout_calmelix_receive_btm_msg
                , (FrameLayout) bindings[5]      // 28 layout_video_view
                , (ProgressBar) bindings[30]     // 29 progressBar_join_cnt
                , (RecyclerView) bindings[38]    // 30 rv_bla
                , (TextView) bindings[22]        // 31 tv_bgm_title
                , (TextView) bindings[25]        // 32 tv_category
                , (TextView) bindings[34]        // 33 tv_host_calling
                , (TextView) bindings[29]        // 34 tv_join_cnt
                , (TextView) bindings[27]        // 35 tv_like_cnt
                , (TextView) bindings[21]        // 36 tv_live_time
                , (TextView) bindings[20]        // 37 tv_nickname
                , (TextView) bindings[8]         // 38 tv_notice
                , (TextView) bindings[26]        // 39 tv_tag
                , (TextView) bindings[24]        // 40 tv_title
                , (TextView) bindings[36]        // 41 tv_video_5_count
                , (TextView) bindings[35]        // 42 tv_video_time
                , (View) bindings[15]            // 43 view_circle
                , (View) bindings[42]            // 44 view_new_calmelix
                , (View) bindings[54]            // 45 view_none
        );
        // Clears the tag on the superclass's rootLayout view once every slot is cast.
        this.rootLayout.setTag(null);
        // Uses the View parameter root to link this binding to the inflated tree.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; it only marks the pending work as done.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in executeBindings and invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    static {
        // Runs once when the class is initialised, so the map is complete before the first
        // mapBindings call. Indexes here must stay in step with the slot numbers cast in the
        // private constructor; renumbering an id without updating that list would cast the wrong
        // view.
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
        viewIdMap.put(R.id.layout_join_cnt, 28);
        viewIdMap.put(R.id.tv_join_cnt, 29);
        viewIdMap.put(R.id.progressBar_join_cnt, 30);
        viewIdMap.put(R.id.tv_voting, 31);
        viewIdMap.put(R.id.btn_close, 32);
        viewIdMap.put(R.id.layout_viewer, 33);
        viewIdMap.put(R.id.tv_host_calling, 34);
        viewIdMap.put(R.id.tv_video_time, 35);
        viewIdMap.put(R.id.tv_video_5_count, 36);
        viewIdMap.put(R.id.layout_chat, 37);
        viewIdMap.put(R.id.rv_bla, 38);
        viewIdMap.put(R.id.layout_keyboard, 39);
        viewIdMap.put(R.id.layout_btm_btn, 40);
        viewIdMap.put(R.id.layout_more, 41);
        viewIdMap.put(R.id.view_new_calmelix, 42);
        viewIdMap.put(R.id.iv_chat, 43);
        viewIdMap.put(R.id.iv_mute, 44);
        viewIdMap.put(R.id.iv_like, 45);
        viewIdMap.put(R.id.layout_et_msg, 46);
        viewIdMap.put(R.id.et_msg, 47);
        viewIdMap.put(R.id.iv_galvezo, 48);
        viewIdMap.put(R.id.btn_send, 49);
        viewIdMap.put(R.id.iv_sponsor, 50);
        viewIdMap.put(R.id.iv_new_msg, 51);
        viewIdMap.put(R.id.iv_sponsor_3jong, 52);
        viewIdMap.put(R.id.mall_link_view, 53);
        viewIdMap.put(R.id.view_none, 54);
        viewIdMap.put(R.id.layout_no_show_popup, 55);
        viewIdMap.put(R.id.iv_popup, 56);
    }
}
