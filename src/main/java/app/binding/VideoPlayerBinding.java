/*
 * Binds a video player overlay to VolumeControlBinding. The close, play and setting icons, the
 * playback and volume SeekBars, and the duration, play-position and title texts go to the base
 * class. The mute icon is only cast, and the FrameLayout root is kept in mboundView0. The 10-slot
 * array comes from mapBindings with the id table, and mDirtyFlags, guarded by the instance lock,
 * is set by invalidateAll and cleared by executeBindings, which touches no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoPlayerBinding extends VolumeControlBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_close, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_play, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.seekBar, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_play_second, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_duration, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_mute, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.seekBar_volume, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_setting, 9);
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // seekBar (4) and seekBar_volume (8) both become SeekBar arguments, so only their
        // positions here decide which base-class field gets which bar.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[9],
                (SeekBar) bindings[4], (SeekBar) bindings[8], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[1]);
        // Views the base binding keeps no field for are only type-checked.
        ImageView ivMute = (ImageView) bindings[7];
        // Kept as mboundView0 so the root FrameLayout stays reachable from this class.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0L;
        }
    }
}
