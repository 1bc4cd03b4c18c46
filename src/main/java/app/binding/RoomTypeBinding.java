/*
 * Binds a room-type chooser made of three LinearLayouts, for open, invite and private rooms,
 * inside a FrameLayout root that is kept in mboundView0. The constructor maps them by id, hands
 * them to the base class and queues a first rebind. No variables exist, so later rebinds only
 * clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class RoomTypeBinding extends ThreeLayoutBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.layout_type_open, 1);
    viewIdMap.put(R.id.layout_type_invite, 2);
    viewIdMap.put(R.id.layout_type_private, 3);
  }
  // views
  public final android.widget.FrameLayout mboundView0;

  public RoomTypeBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three layouts at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  private RoomTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is invite (slot 2), open (slot 1), then private (slot 3), matching the base
    // constructor rather than the map.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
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
