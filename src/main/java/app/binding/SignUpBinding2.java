/*
 * Binds a sign-up form: a LinearLayout root with a back image, name and guardian email fields, an
 * agreement checkbox, and auth and sign-up buttons. The public constructor fills seven slots. The
 * private constructor passes five views to SignUpBaseBinding and clears the root's tag without
 * keeping the root in a field. invalidateAll then schedules a pass. With no variables or observed
 * fields, that pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class SignUpBinding2 extends SignUpBaseBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        // Six ids take slots 1 to 6, and slot 0 is the root, so the array holds 7.
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.et_name, 2);
        viewIdMap.put(R.id.et_guardian_email, 3);
        viewIdMap.put(R.id.cb_agree, 4);
        viewIdMap.put(R.id.btn_auth, 5);
        viewIdMap.put(R.id.btn_sign_up, 6);
    }

    public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btn_auth (5), btn_sign_up (6), cb_agree (4), et_guardian_email
        // (3) and et_name (2). The root in slot 0 is then cast to LinearLayout only to clear its
        // tag before setRootTag.
        super(bindingComponent, root,         (android.widget.Button) bindings[5],        (android.widget.Button) bindings[6],        (android.widget.CheckBox) bindings[4],        (android.widget.EditText) bindings[3],        (android.widget.EditText) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on root, where the root's cleared tag was.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit under the lock, with requestRebind run outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
