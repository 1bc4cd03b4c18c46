/*
 * Binds the cookie-charge layout's views to CookieChargeBaseBinding by looking each view up once
 * through an id-to-slot table. The public constructor maps the view tree into a 12-slot array. The
 * private one casts the slots to their view types, hands five of them to the base class and then
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock, and because executeBindings only clears the flag, a rebind changes no
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CookieChargeBinding2 extends CookieChargeBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 11 come from this table, and
     * slot 0 is not in it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reads as pending before anything runs;
     * invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_back, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_cookie_cnt, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_price, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cb_agree, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_agree, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_info1, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_info2, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_info3, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_info4, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_info5, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_info6, 11);
    }

    public CookieChargeBinding2(DataBindingComponent bindingComponent, View root) {
        // The 12 slots are index 0 plus the 11 ids in the table; for example cb_agree maps to 4,
        // so bindings[4] becomes the CheckBox given first to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CookieChargeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[11], (TextView) bindings[3]);
        // Views the base binding keeps no field for are only type-checked.
        ImageView ivBack = (ImageView) bindings[1];
        TextView tvInfo1 = (TextView) bindings[6];
        TextView tvInfo2 = (TextView) bindings[7];
        TextView tvInfo3 = (TextView) bindings[8];
        TextView tvInfo4 = (TextView) bindings[9];
        TextView tvInfo5 = (TextView) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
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
