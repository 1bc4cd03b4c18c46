/*
 * Binds a layout whose root is a LinearLayout with eight id-mapped views. Only the checkbox and
 * the two edit texts are passed to the superclass, and the other five views are cast and then
 * dropped. No field keeps the root. The rebind cycle is a single flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class LoginBinding extends DialogInputBinding {

    /**
     * Maps ids to slots 1 to 8. For example, et_pwd fills slot 4, which the constructor passes as
     * the third superclass argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.cb_email_save, 5);
        sViewsWithIds.put(R.id.password_reset_button, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_terms, 8);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates nine slots, for indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. cb_email_save in slot 5 goes first, then
        // et_email in slot 3 and et_pwd in slot 4.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // type checks for views the base class does not keep
        android.widget.Button loginButton = (android.widget.Button) bindings[7];
        android.widget.ImageView backIcon = (android.widget.ImageView) bindings[1];
        android.widget.ImageView closeIcon = (android.widget.ImageView) bindings[2];
        android.widget.TextView resetPasswordText = (android.widget.TextView) bindings[6];
        android.widget.TextView termsText = (android.widget.TextView) bindings[8];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from the view later. Because no
        // field here keeps the root, it is reached through getRoot.
        setRootTag(root);
        // Must come last so that every view is cast and tagged before a pass is requested.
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
    public final boolean setVariable(int variableId, Object variable) {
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
            // Clearing the flag under the lock means a concurrent invalidateAll either lands
            // before the reset or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
    }
}
