/*
 * Binds the manager-pick screen. Seven child views are found by id and passed to the base class,
 * the root FrameLayout is kept in mboundView0, and the constructor schedules a first rebind. There
 * are no variables, so setVariable accepts any id without storing anything and executeBindings
 * only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ManagerPickBinding extends RecyclerBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.btn_close, 2);
    viewIdMap.put(R.id.btn_manager_pick, 3);
    viewIdMap.put(R.id.layout_manager, 4);
    viewIdMap.put(R.id.line_manager, 5);
    viewIdMap.put(R.id.tv_order, 6);
    viewIdMap.put(R.id.rv, 7);
  }
  // views
  public final android.widget.FrameLayout mboundView0;

  public ManagerPickBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: slot 0 is the root and slots 1 to 7 come from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private ManagerPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order. The title at slot 1 is passed last, and
    // the recycler at slot 7 comes before the order text at slot 6.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view; this happens
    // after the root's tag is cleared.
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
