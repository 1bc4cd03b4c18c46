/*
 * Binds the my-subscription screen. A scroll view, user and status texts, a description, a
 * subscription list, a more button, a bottom message and an empty-state text are found by id and
 * passed to the base class, while the FrameLayout root is kept in mboundView0. The constructor
 * queues a first rebind. Since nothing is data-bound, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvezo.R;

public final class SubscriptionBinding extends MySubscriptionBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // This id comes from the io.galvezo resource class, while the rest come from the app's own. The
    // scroll view in the layout must carry this id, or slot 1 stays null.
    viewIdMap.put(R.id.scrollView, 1);
    viewIdMap.put(vn.blablaenm.blabla.R.id.tv_my_subscription_user, 2);
    viewIdMap.put(vn.blablaenm.blabla.R.id.tv_my_subscription_status, 3);
    viewIdMap.put(vn.blablaenm.blabla.R.id.tv_desc_txt, 4);
    viewIdMap.put(vn.blablaenm.blabla.R.id.rv_subscription, 5);
    viewIdMap.put(vn.blablaenm.blabla.R.id.btn_more, 6);
    viewIdMap.put(vn.blablaenm.blabla.R.id.tv_btm_msg, 7);
    viewIdMap.put(vn.blablaenm.blabla.R.id.tv_none, 8);
  }
  // views
  public final android.widget.FrameLayout mboundView0;

  public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and the eight mapped ids at 1 to 8, including the scroll view at
    // 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the base constructor's order: the button (6), the list (5) and the scroll view (1),
    // then the texts at 7, 4, 3, 2 and 8.
    super(bindingComponent, root
        , (android.widget.Button) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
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
      // Any nonzero flag counts as pending, including the 1 set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing the value.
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
