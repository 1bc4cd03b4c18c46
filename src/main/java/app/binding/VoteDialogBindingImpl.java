package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class VoteDialogBindingImpl extends VoteDialogBinding {
  /**
   * Ten entries at slots 1 to 10; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final FrameLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_cnt, 2);
    sViewsWithIds.put(R.id.tv_refresh, 3);
    sViewsWithIds.put(R.id.layout_ranking_cb, 4);
    sViewsWithIds.put(R.id.cb_ranking_view, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
    sViewsWithIds.put(R.id.tv_vote_title, 7);
    sViewsWithIds.put(R.id.layout_vote_items, 8);
    sViewsWithIds.put(R.id.tv_vote_date, 9);
    sViewsWithIds.put(R.id.btn_confirm, 10);
  }

  public VoteDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus the ten ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private VoteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are chosen to match the superclass order: close button 6 to closeButton, confirm 10,
    // checkbox 5, items layout 8, count text 2, date 9 and title 7. Two TextViews with swapped
    // slots would compile and bind the wrong texts.
    super(bindingComponent, root, (ImageView) bindings[6], (Button) bindings[10],
        (CheckBox) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[2],
        (TextView) bindings[9], (TextView) bindings[7]);
    // All bits are set first; invalidateAll narrows the flag to 1.
    this.mDirtyFlags = -1L;
    FrameLayout frameLayout= (FrameLayout) bindings[0];
    this.rootLayout = frameLayout;
    // The FrameLayout root is kept in rootLayout, and its tag is cleared before setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The write happens under the lock shared with the reads in the other methods.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means a binding pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts every id, stores nothing and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false; no field is observed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire binding pass.
      mDirtyFlags = 0;
    }
  }
}
