/*
 * Binds the video player screen under a LinearLayout root. Close, cover, gift, like, mute, play
 * and share icons, the play area, a seek bar, and texts for title, category, counts, elapsed time
 * and duration are looked up by id and passed to the base class. The constructor maps 22 ids into
 * a 23-slot array and queues a first rebind. No variables exist, so executeBindings only resets
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class VideoPlayerBinding2 extends VideoPlayerBindingBase {
  /**
   * Slot numbers must stay below the 23 given to mapBindings. The constructor reads slots back by
   * number, so renumbering one means changing its cast too.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.layout_top, 1);
    viewIdMap.put(R.id.iv_close, 2);
    viewIdMap.put(R.id.layout_play, 3);
    viewIdMap.put(R.id.iv_corver, 4);
    viewIdMap.put(R.id.layout_nickname, 5);
    viewIdMap.put(R.id.iv_adult, 6);
    viewIdMap.put(R.id.iv_secret, 7);
    viewIdMap.put(R.id.tv_title, 8);
    viewIdMap.put(R.id.tv_category, 9);
    viewIdMap.put(R.id.tv_tags, 10);
    viewIdMap.put(R.id.iv_share, 11);
    viewIdMap.put(R.id.iv_like, 12);
    viewIdMap.put(R.id.layout_gift, 13);
    viewIdMap.put(R.id.iv_mute, 14);
    viewIdMap.put(R.id.iv_gift, 15);
    viewIdMap.put(R.id.tv_like_cnt, 16);
    viewIdMap.put(R.id.tv_cookie_cnt, 17);
    viewIdMap.put(R.id.tv_play_cnt, 18);
    viewIdMap.put(R.id.iv_play, 19);
    viewIdMap.put(R.id.seekBar, 20);
    viewIdMap.put(R.id.tv_play_second, 21);
    viewIdMap.put(R.id.tv_duration, 22);
  }

  public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
  }
  private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class order, icons first and texts last, not the slot order. For
    // example, the play icon at 19 comes before the share icon at 11, and the title at 8 goes
    // last.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.SeekBar) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Reports every variable id as set while storing nothing.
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
