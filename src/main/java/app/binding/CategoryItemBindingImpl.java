package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class CategoryItemBindingImpl extends ImageTextBaseBinding {
  /**
   * Maps a layout view id to its slot in the bindings array; slot 0 is left for the root view.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final FrameLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_category, 1);
    sViewsWithIds.put(R.id.view_dim, 2);
    sViewsWithIds.put(R.id.tv_category, 3);
  }

  public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root at 0 plus the three table ids at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the superclass parameter order, not table order: the image (1), then the
    // text (3), then the dim view (2).
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3],
        (View) bindings[2]);
    // Starts with every bit set; invalidateAll below narrows it to 1. Either value makes
    // hasPendingBindings return true until executeBindings runs.
    this.mDirtyFlags = -1L;
    FrameLayout frameLayout= (FrameLayout) bindings[0];
    this.rootLayout = frameLayout;
    // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
    // found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from interleaving with the reads and clears in the other
        // methods across threads.
        mDirtyFlags = 1;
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
      // Accepts any id and keeps nothing, so every call returns true.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
