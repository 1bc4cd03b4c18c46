/*
 * Binds the search screen. It has a search box with delete and search icons, a count row, an
 * empty-result layout and a scrollable result area holding five sections, each a layout with a
 * count TextView and a RecyclerView. The constructor maps 23 ids into a 24-slot array, passes the
 * views to the base class in its own parameter order and schedules a rebind. Nothing is
 * data-bound, so setVariable stores nothing, onFieldChange never reports a change and
 * executeBindings just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class SearchBinding2 extends SearchBindingBase {
  /**
   * Each result section takes three consecutive slots in the same pattern, layout then count then
   * list; for example, slots 9, 10 and 11 for the first section and 21, 22 and 23 for the last.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.et_search, 1);
    viewIdMap.put(R.id.iv_del, 2);
    viewIdMap.put(R.id.iv_search, 3);
    viewIdMap.put(R.id.layout_search_cnt, 4);
    viewIdMap.put(R.id.tv_search, 5);
    viewIdMap.put(R.id.layout_none, 6);
    viewIdMap.put(R.id.tv_text_result, 7);
    viewIdMap.put(R.id.layout_search_result, 8);
    viewIdMap.put(R.id.layout_valtaria, 9);
    viewIdMap.put(R.id.tv_valtaria_cnt, 10);
    viewIdMap.put(R.id.rv_valtaria, 11);
    viewIdMap.put(R.id.layout_seltano, 12);
    viewIdMap.put(R.id.tv_seltano_cnt, 13);
    viewIdMap.put(R.id.rv_seltano, 14);
    viewIdMap.put(R.id.layout_blamall, 15);
    viewIdMap.put(R.id.tv_blamall_cnt, 16);
    viewIdMap.put(R.id.rv_blamall, 17);
    viewIdMap.put(R.id.layout_bla_record, 18);
    viewIdMap.put(R.id.tv_bla_record_cnt, 19);
    viewIdMap.put(R.id.rv_bla_record, 20);
    viewIdMap.put(R.id.layout_user, 21);
    viewIdMap.put(R.id.tv_user_cnt, 22);
    viewIdMap.put(R.id.rv_user, 23);
  }

  public SearchBinding2(DataBindingComponent bindingComponent, View root) {
    // 24 is slot 0 for the root plus slots 1 to 23 from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
  }
  private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, which groups views by widget type rather than
    // by section. For example, the lists arrive as slots 20, 17, 14, 11 then 23, and the user
    // section's layout at slot 21 comes after the scroll view at slot 8.
    super(bindingComponent, root
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[22]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be retrieved from that view; this comes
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
