/*
 * Binds a selectable user row with a profile image, a nickname, an id text and a check box.
 * mapBindings finds those views by id and puts them into a five-slot array, and the private
 * constructor casts them and hands them to the base class. The dirty-flag methods only record
 * whether a rebind is pending, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class SelectableUserBinding extends CheckItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  // View id -> index in the bindings array
  static {
    viewIds.put(R.id.iv_profile, 1);
    viewIds.put(R.id.tv_nickname, 2);
    viewIds.put(R.id.tv_id, 3);
    viewIds.put(R.id.cb, 4);
  }
  
  public long dirtyFlags = -1L;
  
  public SelectableUserBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0, then iv_profile, tv_nickname, tv_id and cb at 1 to 4. The null
    // means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }
  
  private SelectableUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order passed to the base: the check box from slot 4, the image from slot 1, the id text from
    // slot 3 and the nickname from slot 2. Any view of another type makes the cast throw
    // ClassCastException.
    super(bindingComponent, root, 
        (CheckBox) bindings[4],
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
