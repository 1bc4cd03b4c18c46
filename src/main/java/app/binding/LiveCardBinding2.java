/*
 * Wires a live-broadcast card layout to DividerGroupBinding. The id table assigns 17 views to
 * slots 1 to 17, mapBindings collects them into an 18-slot array, and the base class receives only
 * the three plain View slots. The remaining image, text and layout slots are cast to confirm their
 * types, the FrameLayout at slot 0 becomes mboundView0, and the binding is marked dirty.
 * mDirtyFlags is shared by the invalidate, pending-check and execute methods under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LiveCardBinding2 extends DividerGroupBinding {

    /**
     * Lookup from view id to slot index, read once by mapBindings; views whose ids are absent from
     * it are not collected into the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_content, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_main, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_dim, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_bla_live, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_subscription, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge_adult, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_category, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_people, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_cnt_people, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_like, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_like_cnt, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_host, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_circle, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_profile, 15);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.view_circle, 16);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_nickname, 17);
    }

    public LiveCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover index 0 plus the 17 table entries, the highest being tv_nickname at 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LiveCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets layout_circle (14), layout_dim (3) and view_circle (16), in that
        // order, as generic Views.
        super(bindingComponent, root, (View) bindings[14], (View) bindings[3], (View) bindings[16]);
        // Views the base binding keeps no field for are only type-checked.
        ImageView ivBadgeAdult = (ImageView) bindings[6];
        ImageView ivLive = (ImageView) bindings[4];
        ImageView ivLike = (ImageView) bindings[11];
        ImageView ivMain = (ImageView) bindings[2];
        ImageView ivPeople = (ImageView) bindings[9];
        ImageView ivProfile = (ImageView) bindings[15];
        ImageView ivSubscription = (ImageView) bindings[5];
        ConstraintLayout layoutContent = (ConstraintLayout) bindings[1];
        LinearLayout layoutHost = (LinearLayout) bindings[13];
        TextView tvCategory = (TextView) bindings[7];
        TextView tvCntPeople = (TextView) bindings[10];
        TextView tvLikeCnt = (TextView) bindings[12];
        TextView tvNickname = (TextView) bindings[17];
        TextView tvTitle = (TextView) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the root is tagged, so the first scheduled pass sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0L;
        }
    }
}
