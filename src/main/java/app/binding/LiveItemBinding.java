/*
 * Binds a list item whose root is a FrameLayout with seventeen id-mapped views. Fifteen of them go
 * to the superclass, two image views are only type-checked, and the root is kept in mboundView0.
 * The constructor maps the views, hands them up, clears the root's tag, registers the binding on
 * the root and schedules a first pass. That pass does nothing except reset mDirtyFlags.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class LiveItemBinding extends LiveItemBindingBase {

    /**
     * Holds seventeen ids in slots 1 to 17. Adding a view here also requires raising the size
     * passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;
    public final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_main, 2);
        sViewsWithIds.put(R.id.layout_dim, 3);
        sViewsWithIds.put(R.id.iv_bla_live, 4);
        sViewsWithIds.put(R.id.iv_subscription, 5);
        sViewsWithIds.put(R.id.iv_badge_adult, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_people, 9);
        sViewsWithIds.put(R.id.tv_cnt_people, 10);
        sViewsWithIds.put(R.id.iv_like, 11);
        sViewsWithIds.put(R.id.tv_like_cnt, 12);
        sViewsWithIds.put(R.id.layout_host, 13);
        sViewsWithIds.put(R.id.layout_circle, 14);
        sViewsWithIds.put(R.id.iv_profile, 15);
        sViewsWithIds.put(R.id.view_circle, 16);
        sViewsWithIds.put(R.id.tv_nickname, 17);
    }

    public LiveItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates eighteen slots, for indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LiveItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. iv_badge_adult in slot 6 is first, and
        // layout_content in slot 1 goes seventh as a ConstraintLayout. Slots 14, 3 and 16 are
        // passed as plain Views, so any view class fits there.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        // type checks for views the base class does not keep
        android.widget.ImageView likeIcon = (android.widget.ImageView) bindings[11];
        android.widget.ImageView peopleIcon = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once the mapped array is complete.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. The initial value of -1 is replaced here before the
                // constructor returns.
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
        boolean variableSet = true;
        // Accepts every id without storing anything, so nothing here triggers a rebind.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has nothing to bind, so it only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
