/*
 * Binds a profile layout whose root is a FrameLayout with twenty id-mapped views. These include a
 * custom BadgeView, a button, seven image views, frame and linear layouts and six text views, all
 * passed to the superclass. The root is kept in mboundView0. The constructor maps, casts and hands
 * up the views, then registers the binding and schedules a pass that only resets mDirtyFlags.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class ProfileDetailBinding extends ProfileDetailBindingBase {

    /**
     * Holds twenty ids in slots 1 to 20, with slot 0 being the root FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_report, 1);
        sViewsWithIds.put(R.id.iv_block, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.badgeView, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.iv_badge_best, 6);
        sViewsWithIds.put(R.id.iv_badge_super, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
        sViewsWithIds.put(R.id.tv_follower_cnt, 10);
        sViewsWithIds.put(R.id.tv_following_cnt, 11);
        sViewsWithIds.put(R.id.tv_fan_cnt, 12);
        sViewsWithIds.put(R.id.layout_calmelix, 13);
        sViewsWithIds.put(R.id.layout_subscription, 14);
        sViewsWithIds.put(R.id.layout_subscription_none, 15);
        sViewsWithIds.put(R.id.layout_subscription_day_ing, 16);
        sViewsWithIds.put(R.id.tv_subscription_day, 17);
        sViewsWithIds.put(R.id.layout_subscription_auto_ing, 18);
        sViewsWithIds.put(R.id.btn_follow, 19);
        sViewsWithIds.put(R.id.iv_blahome, 20);
    }

    public ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates twenty-one slots, covering indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. badgeView in slot 4 is first and must be a
        // BadgeView, btn_follow in slot 19 is second, and iv_blahome in slot 20 is fifth. A view
        // of another class throws ClassCastException.
        super(bindingComponent, root
            , (kr.zalbevio.blabla.ui.BadgeView) bindings[4]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Keeps the root in a field, unlike layouts whose root is only untagged.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Holds the lock only while writing the flag. requestRebind is called after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit of mDirtyFlags is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Leaves every view untouched and only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
