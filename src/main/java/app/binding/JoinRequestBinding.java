/*
 * Binds a join-request row. mapBindings walks the root view once and puts each view whose id is in
 * viewIds into its slot of a ten-slot array; the private constructor then casts those slots into
 * the base class's view fields. No variables are bound, so the dirty-flag methods only track
 * whether a rebind was requested: invalidateAll raises the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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

public final class JoinRequestBinding extends JoinRequestBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  // View id -> index in the bindings array
  static {
    viewIds.put(R.id.layout_profile, 1);
    viewIds.put(R.id.layout_circle, 2);
    viewIds.put(R.id.iv_profile, 3);
    viewIds.put(R.id.view_circle, 4);
    viewIds.put(R.id.iv_badge, 5);
    viewIds.put(R.id.tv_nickname, 6);
    viewIds.put(R.id.tv_code, 7);
    viewIds.put(R.id.tv_request_msg, 8);
    viewIds.put(R.id.btn_approval, 9);
  }
  
  public long dirtyFlags = -1L;
  
  public JoinRequestBinding(DataBindingComponent bindingComponent, View root) {
    // The size 10 covers slots 0 through 9: slot 0 is the root and the nine ids fill 1 to 9. The
    // null means there are no included layouts. For example, the btn_approval view lands in
    // bindings[9], which is passed to the base first as a Button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
  }
  
  private JoinRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (Button) bindings[9],
        (ImageView) bindings[3],
        (View) bindings[2],
        (FrameLayout) bindings[1],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (View) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Once the root LinearLayout's tag is cleared, this attaches the binding to root so it can be
    // retrieved from that view.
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
