/*
 * Concrete binding for a card layout. A static id-to-slot table lets mapBindings gather 11 views
 * into an array. The private constructor hands ten of them to the BannerItemBinding base and keeps
 * slot 0 as the root frame. No variables are bound, so its only state is dirtyFlags: invalidateAll
 * sets it to 1, executeBindings clears it to 0, and hasPendingBindings reads it under the same
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class LiveCardBinding3 extends BannerItemBinding {
    /**
     * Keys are layout view ids and values are their slots in the array mapBindings returns. Every
     * slot must stay below the 11 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 makes the binding count as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_main, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layout_profile, 3);
        sViewsWithIds.put(R.id.layout_circle, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.view_circle, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_user_cnt, 9);
        sViewsWithIds.put(R.id.tv_like_cnt, 10);
    }

    public LiveCardBinding3(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: the largest slot, 10 for tv_like_cnt, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LiveCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the second argument is slot 5, iv_profile, and the third is slot 4, layout_circle, cast
        // to View.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[5], (View) bindings[4], (LinearLayout) bindings[2], (FrameLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // setRootTag records this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value or touching dirtyFlags.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is set here.
            this.dirtyFlags = 0;
        }
    }
}
