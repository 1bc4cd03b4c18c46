/*
 * Binds a layout rooted in a NestedScrollView. mapBindings fills 31 slots using viewIdMap, and 26
 * of them, the root at slot 0 included, are cast into ActivityBlaMallPlayBinding's constructor.
 * layout_top, layout_profile, iv_share, layout_gift and layout_fold are mapped but not passed on.
 * No variables are bound, and dirtyFlags, guarded by synchronized(this), holds the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class VideoItemBinding2 extends ActivityBlaMallPlayBinding  {

    public VideoItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 slots: 0 for the root plus ids numbered 1 to 30 in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings, indexed by the values of viewIdMap
    private VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trailing comments number the superclass parameters from 1 and name the layout id. Slot
        // order differs from parameter order: parameter 1 takes slot 2 and parameter 16 takes slot
        // 0. The casts must match the inflated types: slot 0 must be a NestedScrollView, slot 20 a
        // SeekBar and slot 2 a CheckBox, or a ClassCastException is thrown while binding.
        super(bindingComponent, root
                , (CheckBox) bindings[2],        // 1 cb_auto_play
                (ImageView) bindings[11],        // 2 iv_adult
                (ImageView) bindings[6],         // 3 iv_badge
                (ImageView) bindings[9],         // 4 iv_corver
                (ImageView) bindings[28],        // 5 iv_desc
                (ImageView) bindings[24],        // 6 iv_fold_arrow
                (ImageView) bindings[13],        // 7 iv_like
                (ImageView) bindings[16],        // 8 iv_mute
                (ImageView) bindings[19],        // 9 iv_play
                (ImageView) bindings[5],         // 10 iv_profile
                (ImageView) bindings[10],        // 11 iv_subscription
                (LinearLayout) bindings[29],     // 12 layout_btm_fold
                (LinearLayout) bindings[26],     // 13 layout_desc
                (FrameLayout) bindings[8],       // 14 layout_play
                (RecyclerView) bindings[30],     // 15 rv_bla_mall
                (NestedScrollView) bindings[0],  // 16 root
                (SeekBar) bindings[20],          // 17 seekBar
                (TextView) bindings[17],         // 18 tv_category
                (TextView) bindings[27],         // 19 tv_desc
                (TextView) bindings[22],         // 20 tv_duration
                (TextView) bindings[25],         // 21 tv_fold
                (TextView) bindings[18],         // 22 tv_like_cnt
                (TextView) bindings[14],         // 23 tv_like_one_more
                (TextView) bindings[7],          // 24 tv_nickname
                (TextView) bindings[21],         // 25 tv_play_second
                (TextView) bindings[3]           // 26 tv_title
        );
        // Clears the tag on the superclass's rootLayout once every slot is cast.
        this.rootLayout.setTag(null);
        // Links the View parameter root to this binding.
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId without storing a value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; the reset alone marks the binding up to date.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending work; 1 is the only value set here besides the
            // initial -1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Starts at -1, all bits set, and is overwritten by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Filled in the static initialiser, which runs before any instance is built, so
        // mapBindings in the first constructor sees all 30 ids.
        viewIdMap.put(R.id.layout_top, 1);
        viewIdMap.put(R.id.cb_auto_play, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.layout_profile, 4);
        viewIdMap.put(R.id.iv_profile, 5);
        viewIdMap.put(R.id.iv_badge, 6);
        viewIdMap.put(R.id.tv_nickname, 7);
        viewIdMap.put(R.id.layout_play, 8);
        viewIdMap.put(R.id.iv_corver, 9);
        viewIdMap.put(R.id.iv_subscription, 10);
        viewIdMap.put(R.id.iv_adult, 11);
        viewIdMap.put(R.id.iv_share, 12);
        viewIdMap.put(R.id.iv_like, 13);
        viewIdMap.put(R.id.tv_like_one_more, 14);
        viewIdMap.put(R.id.layout_gift, 15);
        viewIdMap.put(R.id.iv_mute, 16);
        viewIdMap.put(R.id.tv_category, 17);
        viewIdMap.put(R.id.tv_like_cnt, 18);
        viewIdMap.put(R.id.iv_play, 19);
        viewIdMap.put(R.id.seekBar, 20);
        viewIdMap.put(R.id.tv_play_second, 21);
        viewIdMap.put(R.id.tv_duration, 22);
        viewIdMap.put(R.id.layout_fold, 23);
        viewIdMap.put(R.id.iv_fold_arrow, 24);
        viewIdMap.put(R.id.tv_fold, 25);
        viewIdMap.put(R.id.layout_desc, 26);
        viewIdMap.put(R.id.tv_desc, 27);
        viewIdMap.put(R.id.iv_desc, 28);
        viewIdMap.put(R.id.layout_btm_fold, 29);
        viewIdMap.put(R.id.rv_bla_mall, 30);
    }
}
