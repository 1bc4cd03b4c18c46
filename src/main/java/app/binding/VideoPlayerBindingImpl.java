package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding3 {
  /**
   * 25 entries at slots 1 to 25, in layout order; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.cb_auto_play, 2);
    sViewsWithIds.put(R.id.layout_play, 3);
    sViewsWithIds.put(R.id.iv_corver, 4);
    sViewsWithIds.put(R.id.layout_nickname, 5);
    sViewsWithIds.put(R.id.iv_adult, 6);
    sViewsWithIds.put(R.id.iv_secret, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_category, 9);
    sViewsWithIds.put(R.id.tv_tags, 10);
    sViewsWithIds.put(R.id.iv_share, 11);
    sViewsWithIds.put(R.id.iv_like, 12);
    sViewsWithIds.put(R.id.layout_gift, 13);
    sViewsWithIds.put(R.id.iv_mute, 14);
    sViewsWithIds.put(R.id.iv_gift, 15);
    sViewsWithIds.put(R.id.tv_like_cnt, 16);
    sViewsWithIds.put(R.id.tv_cookie_cnt, 17);
    sViewsWithIds.put(R.id.tv_play_cnt, 18);
    sViewsWithIds.put(R.id.iv_play, 19);
    sViewsWithIds.put(R.id.seekBar, 20);
    sViewsWithIds.put(R.id.tv_play_second, 21);
    sViewsWithIds.put(R.id.tv_duration, 22);
    sViewsWithIds.put(R.id.tv_bottom_list_title, 23);
    sViewsWithIds.put(R.id.rv_bla_record, 24);
    sViewsWithIds.put(R.id.layout_admob, 25);
  }

  public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 slots: the root at 0 plus the 25 table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Grouped by type: the CheckBox (2), ImageViews for cover 4, like 12, mute 14 and play 19,
    // FrameLayouts for the ad 25 and play area 3, the RecyclerView (24), the SeekBar (20), then
    // seven TextViews ending with the title (8). A slot of the wrong type throws
    // ClassCastException.
    super(bindingComponent, root, (CheckBox) bindings[2], (ImageView) bindings[4],
        (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[19],
        (FrameLayout) bindings[25], (FrameLayout) bindings[3], (RecyclerView) bindings[24],
        (SeekBar) bindings[20], (TextView) bindings[23], (TextView) bindings[9],
        (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[18],
        (TextView) bindings[21], (TextView) bindings[8]);
    // Starts with all bits set; invalidateAll then sets the flag to 1.
    this.mDirtyFlags = -1L;
    LinearLayout linearLayout= (LinearLayout) bindings[0];
    // The root is used only to clear its tag.
    linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write ordered with the reads and clears elsewhere.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings first runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here marks the binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The binding pass consists only of clearing the flag.
      mDirtyFlags = 0;
    }
  }
}
