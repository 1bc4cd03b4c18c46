package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class MessageBindingImpl extends MessageBinding2 {
  /**
   * Two entries: the icon at slot 1 and the message text at slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
  }

  public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root at 0 plus the two table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes slot 2, the message TextView.
    super(bindingComponent, root, (TextView) bindings[2]);
    // All bits are set first; invalidateAll changes this to 1 straight away.
    this.mDirtyFlags = -1L;
    LinearLayout linearLayout= (LinearLayout) bindings[0];
    // The root is used only to clear its tag.
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Guarded by the instance lock shared with the other flag methods.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any id, keeps nothing and returns true.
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
      // Clears the flag; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
