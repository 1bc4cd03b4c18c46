/*
 * Binds a login-options layout of seven text views and passes them to LoginOptionsBindingBase. The
 * root here is a LinearLayout that is not kept in a field; it is only cast and has its tag
 * cleared. During construction the dirty flag starts at -1 and is set to 1 by invalidateAll, and
 * the scheduled executeBindings later resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class LoginOptionsBinding2 extends LoginOptionsBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_google, 1);
        sViewsWithIds.put(R.id.tv_kakao, 2);
        sViewsWithIds.put(R.id.tv_naver, 3);
        sViewsWithIds.put(R.id.tv_facebook, 4);
        sViewsWithIds.put(R.id.tv_apple, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_terms, 7);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public LoginOptionsBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven text views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LoginOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by id name, so tv_apple (slot 5) and tv_email (slot 6) come
        // before tv_google (slot 1).
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root cast just above throws ClassCastException if the layout root is not a
        // LinearLayout; setRootTag then stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for every variable id without keeping the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
