/*
 * Binds a simple profile row. mapBindings fills a four-slot array with the root and the image,
 * nickname and code views. The private constructor passes slots 1, 3 and 2 to ProfileItemBinding2
 * as the image, code text and nickname text. The dirty flag only marks whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class SimpleProfileBinding extends ProfileItemBinding2 {
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  // View id -> index in the bindings array
  static {
    viewIds.put(R.id.iv_profile, 1);
    viewIds.put(R.id.tv_nickname, 2);
    viewIds.put(R.id.tv_code, 3);
  }
  
  public long dirtyFlags = -1L;
  
  public SimpleProfileBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then iv_profile, tv_nickname and tv_code at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  
  private SimpleProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tv_code) goes to the codeText parameter and slot 2 (tv_nickname) goes to
    // nicknameText, matching the base constructor's order of image, code, nickname.
    super(bindingComponent, root, 
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules one executeBindings, which sets it back to 0.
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
