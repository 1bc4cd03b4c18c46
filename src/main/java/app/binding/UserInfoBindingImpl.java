package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class UserInfoBindingImpl extends ReceiveSponsorItemBinding {
  /**
   * Six entries at slots 1 to 6; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_profile, 1);
    sViewsWithIds.put(R.id.iv_badge_admin, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_cookie_cnt, 6);
  }

  public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus the six table ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: badge image (2), profile image (1), then the four
    // texts from the last slot to the first: cookie count 6, date 5, id 4, nickname 3.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1],
        (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[3]);
    // All bits are set at first; invalidateAll immediately sets the flag to 1.
    this.mDirtyFlags = -1L;
    LinearLayout linearLayout= (LinearLayout) bindings[0];
    // The root is used only to clear its tag; setRootTag then links this binding to it.
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the lock shared by the other flag methods.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a binding pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since there are no observed fields.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all the binding pass does.
      mDirtyFlags = 0;
    }
  }
}
