/*
 * Binds a vote panel. mapBindings gathers the title, count, close control, vote title, item
 * container, date, result type and completion button into a nine-slot array. The private
 * constructor passes seven of them to RankingItemBinding and keeps the root FrameLayout in
 * rootLayout. No variables are bound, so the dirty flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class VoteBinding2 extends RankingItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  // View id -> index in the bindings array
  static {
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_cnt, 2);
    viewIds.put(R.id.btn_close, 3);
    viewIds.put(R.id.tv_vote_title, 4);
    viewIds.put(R.id.layout_vote_items, 5);
    viewIds.put(R.id.tv_vote_date, 6);
    viewIds.put(R.id.tv_result_type, 7);
    viewIds.put(R.id.btn_vote_complete, 8);
  }
  
  public final FrameLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  public VoteBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and the eight ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }
  
  private VoteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn_close from slot 3 is cast to ImageView, not Button. The layout must use an ImageView for
    // that id, or the cast throws ClassCastException.
    super(bindingComponent, root, 
        (ImageView) bindings[3],
        (Button) bindings[8],
        (LinearLayout) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[4]);
    // The root is kept as a field because it is not among the views passed to the base class.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }
}
