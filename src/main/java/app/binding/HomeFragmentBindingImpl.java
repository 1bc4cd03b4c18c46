package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import vn.blablaenm.blabla.R;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
  /**
   * Id to slot table with 33 entries at slots 1 to 33, listed in layout order; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.layout_top_notice, 2);
    sViewsWithIds.put(R.id.tv_top_noti, 3);
    sViewsWithIds.put(R.id.iv_top_noti_close, 4);
    sViewsWithIds.put(R.id.viewpager_main_banner, 5);
    sViewsWithIds.put(R.id.layout_show, 6);
    sViewsWithIds.put(R.id.tv_recommend_show_text, 7);
    sViewsWithIds.put(R.id.iv_more_show, 8);
    sViewsWithIds.put(R.id.rv_valtaria, 9);
    sViewsWithIds.put(R.id.layout_original_pick, 10);
    sViewsWithIds.put(R.id.tv_original_pick_text, 11);
    sViewsWithIds.put(R.id.rv_original_pick, 12);
    sViewsWithIds.put(R.id.layout_hot_party, 13);
    sViewsWithIds.put(R.id.tv_recommend_party_txt, 14);
    sViewsWithIds.put(R.id.iv_more_party, 15);
    sViewsWithIds.put(R.id.rv_seltano, 16);
    sViewsWithIds.put(R.id.layout_blamall, 17);
    sViewsWithIds.put(R.id.tv_blamall_text, 18);
    sViewsWithIds.put(R.id.iv_more_blamall, 19);
    sViewsWithIds.put(R.id.rv_blamall, 20);
    sViewsWithIds.put(R.id.layout_last_like_party, 21);
    sViewsWithIds.put(R.id.tv_last_like_party_txt, 22);
    sViewsWithIds.put(R.id.rv_last_like_seltano, 23);
    sViewsWithIds.put(R.id.layout_blarecord, 24);
    sViewsWithIds.put(R.id.tv_bla_record_txt, 25);
    sViewsWithIds.put(R.id.iv_more_blarecord, 26);
    sViewsWithIds.put(R.id.rv_bla_record, 27);
    sViewsWithIds.put(R.id.layout_popular_users, 28);
    sViewsWithIds.put(R.id.rv_popular_users, 29);
    sViewsWithIds.put(R.id.rv_category, 30);
    sViewsWithIds.put(R.id.layout__recommend_friend, 31);
    sViewsWithIds.put(R.id.tv_recommend_friend, 32);
    sViewsWithIds.put(R.id.rv_recommend_friend, 33);
  }

  public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 34 = the 33 table entries plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are grouped by type, not by slot: five ImageViews (slots 19, 26, 15, 8, 4), nine
    // LinearLayouts, nine RecyclerViews, the SwipeRefreshLayout (1), seven TextViews, and finally
    // the ViewPager2 (5). Renumbering the table means updating every index here. A slot of the
    // wrong type throws ClassCastException, and one of the right type silently binds the wrong
    // view.
    super(bindingComponent, root, (ImageView) bindings[19], (ImageView) bindings[26],
        (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[4],
        (LinearLayout) bindings[17], (LinearLayout) bindings[24], (LinearLayout) bindings[13],
        (LinearLayout) bindings[21], (LinearLayout) bindings[10], (LinearLayout) bindings[28],
        (LinearLayout) bindings[31], (LinearLayout) bindings[6], (LinearLayout) bindings[2],
        (RecyclerView) bindings[27], (RecyclerView) bindings[20], (RecyclerView) bindings[16],
        (RecyclerView) bindings[9], (RecyclerView) bindings[30], (RecyclerView) bindings[23],
        (RecyclerView) bindings[12], (RecyclerView) bindings[29], (RecyclerView) bindings[33],
        (SwipeRefreshLayout) bindings[1], (TextView) bindings[25], (TextView) bindings[18],
        (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[14],
        (TextView) bindings[7], (TextView) bindings[3], (ViewPager2) bindings[5]);
    // Starts with all bits set; invalidateAll below replaces this with 1.
    this.mDirtyFlags = -1L;
    LinearLayout linearLayout= (LinearLayout) bindings[0];
    // The root LinearLayout is only used here to clear its tag; no field keeps it.
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock so a concurrent executeBindings cannot clear it halfway.
        mDirtyFlags = 1;
    }
    // Asks the base class to schedule a binding pass, which calls executeBindings.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The only work of the binding pass is to clear the flag.
      mDirtyFlags = 0;
    }
  }
}
