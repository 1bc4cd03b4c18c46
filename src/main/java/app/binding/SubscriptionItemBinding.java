/*
 * Binds one subscription list item to ItemSubscriptionBinding: nine ids map to slots 1 to 9 of a
 * 10-slot array, and eight image and text slots go to the base class. layout_profile is only cast,
 * the LinearLayout at slot 0 has its tag cleared, and the root is tagged with this binding before
 * the first rebind is requested. A rebind changes no view and only resets mDirtyFlags under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SubscriptionItemBinding extends ItemSubscriptionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_profile, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_profile, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_subscription, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_nickname, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_code, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_subscription_type, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_date, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_follow, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_more, 9);
    }

    public SubscriptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SubscriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order starts with iv_more (9) and puts tv_code (5) before tv_nickname
        // (4), so it differs from the table's order.
        super(bindingComponent, root, (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[4], (TextView) bindings[6]);
        // Views the base binding keeps no field for are only type-checked.
        ConstraintLayout layoutProfile = (ConstraintLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, which is how the data-binding library
        // finds an existing binding for a view.
        setRootTag(root);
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
