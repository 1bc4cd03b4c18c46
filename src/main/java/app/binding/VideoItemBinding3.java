/*
 * Maps a list-item layout with a FrameLayout root into ten slots and passes eight of them to the
 * parent constructor as ImageViews, TextViews and one plain View. The root is stored in
 * rootLayout, its tag is cleared and the binding is attached to it. invalidateAll sets the dirty
 * flag and requests a rebind, and executeBindings clears the flag without binding data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoItemBinding3 extends BgmItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because the array's slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_content, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_corver, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.view_dim, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_play, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_duration, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_category, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_bookmark, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_select, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public VideoItemBinding3(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 10 is slot 9 for iv_select plus the root's slot 0.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 10, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private VideoItemBinding3(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // The arguments start with slot 8, iv_bookmark, cast to ImageView. Slot 3, view_dim, is
        // the only one passed as a plain View, so any view type works for it.
        super(selectedComponent, view
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores the binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so the first bind is queued.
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
                // True while the flag is non-zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted; nothing is stored.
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
            // Clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
