/*
 * Binds a LinearLayout-rooted layout and hands its TextViews to LoginOptionsBase. The public
 * constructor builds the slot array. The private constructor casts the entries, clears the root
 * tag, tags the root with this binding and requests a first rebind. Rebinding only clears
 * mDirtyFlags. setVariable and onFieldChange keep no state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class LoginOptionsBinding
        extends LoginOptionsBase {
    /**
     * Slot numbers follow the values given here. For example, tv_apple sits in slot 5, which the
     * constructor passes first.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_google, 1);
        sViewsWithIds.put(R.id.tv_google, 2);
        sViewsWithIds.put(R.id.tv_twitter, 3);
        sViewsWithIds.put(R.id.tv_facebook, 4);
        sViewsWithIds.put(R.id.tv_apple, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_terms, 7);
    }

    public long mDirtyFlags = -1;

    public LoginOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding runtime find this binding from the root view, for instance through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
