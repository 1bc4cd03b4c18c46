/*
 * Binds a long scrolling screen to the views its base class exposes, without any data variables.
 * The screen has action, live, statistics, notice pager, friend count, party and record sections.
 * mapBindings places the views into a 50-slot array using VIEW_IDS; they are then cast and passed
 * by position to the base constructor, and the root NestedScrollView's tag is cleared. dirtyFlags
 * goes from all bits set to 1 on invalidateAll, and executeBindings resets it to 0 without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import vn.blablaenm.blabla.R;

public final class MyBlablaBinding extends BaseMyBlablaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each R.id maps to a slot in the array that mapBindings fills. Slots run from 1 to 49 and
     * slot 0 holds the root, so the 50 passed to mapBindings is the largest slot plus one.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.blabla_action_layout, 1);
        VIEW_IDS.put(R.id.blabla_action_layout2, 2);
        VIEW_IDS.put(R.id.bla_action_status, 3);
        VIEW_IDS.put(R.id.bla_action_text, 4);
        VIEW_IDS.put(R.id.live_layout, 5);
        VIEW_IDS.put(R.id.live_image, 6);
        VIEW_IDS.put(R.id.iv_badge_adult, 7);
        VIEW_IDS.put(R.id.iv_party_type, 8);
        VIEW_IDS.put(R.id.layout_live, 9);
        VIEW_IDS.put(R.id.tv_badge, 10);
        VIEW_IDS.put(R.id.iv_icon_star, 11);
        VIEW_IDS.put(R.id.live_text, 12);
        VIEW_IDS.put(R.id.live_category_text, 13);
        VIEW_IDS.put(R.id.people_image, 14);
        VIEW_IDS.put(R.id.tv_member, 15);
        VIEW_IDS.put(R.id.cnt_people_text, 16);
        VIEW_IDS.put(R.id.action_history_layout, 17);
        VIEW_IDS.put(R.id.stats_first_bla_at, 18);
        VIEW_IDS.put(R.id.stats_last_bla_at, 19);
        VIEW_IDS.put(R.id.stats_total_duration, 20);
        VIEW_IDS.put(R.id.stats_total_bla_user_count, 21);
        VIEW_IDS.put(R.id.stats_total_bla_like_count, 22);
        VIEW_IDS.put(R.id.stats_total_chat_count, 23);
        VIEW_IDS.put(R.id.notice_none_layout, 24);
        VIEW_IDS.put(R.id.notice_image, 25);
        VIEW_IDS.put(R.id.notice_none_layout_text, 26);
        VIEW_IDS.put(R.id.notice_viewpager_layout, 27);
        VIEW_IDS.put(R.id.notice_viewpager, 28);
        VIEW_IDS.put(R.id.indicator, 29);
        VIEW_IDS.put(R.id.friend_layout, 30);
        VIEW_IDS.put(R.id.follower_cnt_text, 31);
        VIEW_IDS.put(R.id.following_cnt_text, 32);
        VIEW_IDS.put(R.id.fan_cnt_text, 33);
        VIEW_IDS.put(R.id.party_defeasance_layout, 34);
        VIEW_IDS.put(R.id.party_title_text, 35);
        VIEW_IDS.put(R.id.tv_create_party, 36);
        VIEW_IDS.put(R.id.party_content_text, 37);
        VIEW_IDS.put(R.id.seltano_recycler, 38);
        VIEW_IDS.put(R.id.party_join_layout, 39);
        VIEW_IDS.put(R.id.party_title_text2, 40);
        VIEW_IDS.put(R.id.tv_join_party, 41);
        VIEW_IDS.put(R.id.party_content_text2, 42);
        VIEW_IDS.put(R.id.rv_join_seltano, 43);
        VIEW_IDS.put(R.id.blarecord_layout, 44);
        VIEW_IDS.put(R.id.blarecord_title_text, 45);
        VIEW_IDS.put(R.id.tv_last_bla_record, 46);
        VIEW_IDS.put(R.id.iv_more_bla_record, 47);
        VIEW_IDS.put(R.id.rv_bla_record, 48);
        VIEW_IDS.put(R.id.top_view3, 49);
    }
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports pending work even before
     * the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public MyBlablaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, VIEW_IDS));
    }

    private MyBlablaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 17 (action_history_layout) comes first, and slot 0 (the root scroll view) sits in
        // the middle. Changing VIEW_IDS or the base parameters therefore needs matching changes
        // here, and a cast to the wrong view type throws ClassCastException during construction.
        super(bindingComponent, root, (ConstraintLayout) bindings[17], (TextView) bindings[4],
                (RecyclerView) bindings[38], (ConstraintLayout) bindings[44], (TextView) bindings[16],
                (TextView) bindings[33], (TextView) bindings[31], (TextView) bindings[32],
                (CircleIndicator3) bindings[29], (ImageView) bindings[7], (ImageView) bindings[11],
                (ImageView) bindings[47], (ImageView) bindings[8], (TextView) bindings[13], (ImageView) bindings[6],
                (LinearLayout) bindings[5], (TextView) bindings[12], (TextView) bindings[26],
                (ViewPager2) bindings[28], (TextView) bindings[37], (TextView) bindings[42],
                (ImageView) bindings[14], (RecyclerView) bindings[48], (RecyclerView) bindings[43],
                (NestedScrollView) bindings[0], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[20],
                (View) bindings[49], (TextView) bindings[10], (TextView) bindings[36], (TextView) bindings[41],
                (TextView) bindings[46], (TextView) bindings[15]);
        // scrollView is the base-class field just filled from slot 0, the root. Its plain tag is
        // cleared, then setRootTag records this binding on root so the binding can be found from
        // the view.
        scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 1 under the same lock that executeBindings and hasPendingBindings use,
     * then asks the framework to schedule executeBindings.
     */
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

    /**
     * Returns false for every field change, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags to 0, because with no variables bound there is nothing to write to
     * views. After one pass, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
