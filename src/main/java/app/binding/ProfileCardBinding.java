/*
 * Binds a profile card. mapBindings fills a seven-slot array from the root and the ids in viewIds,
 * and the private constructor passes four of those views to the base class. No variable is bound,
 * so the dirty flag only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class ProfileCardBinding extends ItemProfileBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  // View id -> index in the bindings array
  static {
    viewIds.put(R.id.cardView, 1);
    viewIds.put(R.id.content_layout, 2);
    viewIds.put(R.id.profile_image, 3);
    viewIds.put(R.id.nickname_text, 4);
    viewIds.put(R.id.code_text, 5);
    // Index 6 is found by an id from the io.galvezo library's R class rather than the app's R.
    viewIds.put(io.galvezo.R.id.action_text, 6);
  }
  
  public long dirtyFlags = -1L;
  
  public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, then the six ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  
  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go to the base in reverse slot order, 6 down to 3: the action Button, the code and
    // nickname TextViews, then the CircleImageView. A view of another type at those ids makes the
    // cast throw ClassCastException.
    super(bindingComponent, root, 
        (Button) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (CircleImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The flag starts at -1 and is set to 1 here, and the rebind request makes executeBindings run
    // once after construction. After that run, hasPendingBindings returns false.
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
