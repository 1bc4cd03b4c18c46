package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.R;

public final class FollowListBindingImpl extends FollowListBinding {
  /**
   * View id to array slot table; slots 1 to 13 run from the scroll view down to the more button,
   * and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final FrameLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.friend_layout, 2);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.follower_layout, 3);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.follower_text, 4);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.follower_cnt_text, 5);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.following_layout, 6);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.following_text, 7);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.following_cnt_text, 8);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.fan_layout, 9);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.fan_text, 10);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.fan_cnt_text, 11);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.friend_recyclerView, 12);
    sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_more, 13);
  }

  public FollowListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root at 0 plus the 13 table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass parameter order: first slot 13 (btn_more), then fan count text
    // 11, fan layout 9, fan text 10, and so on. The last argument is slot 1, the scroll view. A
    // wrong index causes a ClassCastException or binds the wrong view.
    super(bindingComponent, root, (Button) bindings[13], (TextView) bindings[11],
        (ConstraintLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[5],
        (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[8],
        (ConstraintLayout) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[12],
        (NestedScrollView) bindings[1]);
    // All bits are set at first; invalidateAll then sets the flag to 1.
    this.mDirtyFlags = -1L;
    FrameLayout frameLayout= (FrameLayout) bindings[0];
    this.rootLayout = frameLayout;
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for their
        // writes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every id is reported as set; no value is stored.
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
      // Resetting the flag to 0 is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
