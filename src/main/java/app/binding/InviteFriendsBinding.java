/*
 * Binds the invite-friends screen. Sixteen child views are found by id, cast to their widget types
 * and passed to the base class in its parameter order, while the FrameLayout root is kept in
 * mboundView0. The constructor ends with invalidateAll, so a rebind is pending from the start.
 * There are no variables or observable fields, so executeBindings then only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class InviteFriendsBinding extends InviteFriendsBindingBase {
  /**
   * Slot numbers run from 1 to 16. The constructor reads them back by number, so changing a slot
   * here means changing the matching cast below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, which has all bits set, and the constructor's call to invalidateAll sets it to
   * 1. Any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_invite_copy, 2);
    viewIdMap.put(R.id.iv_kakao, 3);
    viewIdMap.put(R.id.btn_close, 4);
    viewIdMap.put(R.id.et_search, 5);
    viewIdMap.put(R.id.iv_deleteAll, 6);
    viewIdMap.put(R.id.layout_follower, 7);
    viewIdMap.put(R.id.tv_follower, 8);
    viewIdMap.put(R.id.view_follower_line, 9);
    viewIdMap.put(R.id.layout_following, 10);
    viewIdMap.put(R.id.tv_following, 11);
    viewIdMap.put(R.id.view_following_line, 12);
    viewIdMap.put(R.id.cb_all, 13);
    viewIdMap.put(R.id.rv, 14);
    viewIdMap.put(R.id.rv_select, 15);
    viewIdMap.put(R.id.btn_invite, 16);
  }
  // views
  public final android.widget.FrameLayout mboundView0;

  public InviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the array size: slot 0 for the root plus the 16 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }
  private InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not the slot order. For example,
    // the close button is slot 4 but is passed first.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[4]
        , (android.widget.Button) bindings[16]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
