/*
 * Binds the sign-up form under a LinearLayout root. The form has email and password fields with
 * result texts, a password visibility icon, year, month and day spinners for the birth date, a
 * country spinner, an agreement checkbox and the sign-up button. The constructor maps twenty ids
 * into a 21-slot array, passes the views to the base class and queues the first rebind. With no
 * variables, executeBindings does nothing but reset the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class SignUpBinding extends FormBindingBase {
  /**
   * Slots 1 to 20 follow the form from top to bottom. The constructor reads each one back by
   * number, so a new id needs both a slot here and a cast below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.layout_email, 3);
    viewIdMap.put(R.id.et_email, 4);
    viewIdMap.put(R.id.tv_email_result, 5);
    viewIdMap.put(R.id.layout_pwd_root, 6);
    viewIdMap.put(R.id.layout_pwd, 7);
    viewIdMap.put(R.id.et_pwd, 8);
    viewIdMap.put(R.id.iv_eye, 9);
    viewIdMap.put(R.id.tv_pwd_type, 10);
    viewIdMap.put(R.id.tv_pwd_result, 11);
    viewIdMap.put(R.id.layout_birth, 12);
    viewIdMap.put(R.id.year_spinner, 13);
    viewIdMap.put(R.id.month_spinner, 14);
    viewIdMap.put(R.id.day_spinner, 15);
    viewIdMap.put(R.id.layout_country, 16);
    viewIdMap.put(R.id.country_spinner, 17);
    viewIdMap.put(R.id.cb_agree, 18);
    viewIdMap.put(R.id.tv_agree, 19);
    viewIdMap.put(R.id.btn_sign_up, 20);
  }

  public SignUpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
  }
  private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The spinners are not passed in form order. The country spinner (17) and day spinner (15)
    // come near the start, month (14) comes later and year (13) comes last, matching the base
    // constructor's parameters.
    super(bindingComponent, root
        , (android.widget.Button) bindings[20]
        , (android.widget.CheckBox) bindings[18]
        , (android.widget.Spinner) bindings[17]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Spinner) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Spinner) bindings[13]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
}
