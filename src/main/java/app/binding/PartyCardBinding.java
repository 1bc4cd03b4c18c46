/*
 * Maps a layout with eleven ids into a 12-slot array, but reads back only slot 0, the root
 * FrameLayout, because the parent constructor takes just the component and the root view. The
 * constructor then clears the root's tag, attaches the binding with setRootTag and calls
 * invalidateAll to set the dirty flag and schedule a rebind. That rebind's executeBindings resets
 * the flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PartyCardBinding extends ConfirmBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids still fill slots 1 to 11 when mapBindings walks the layout, even though the
        // private constructor reads only slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.content_layout, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.main_image, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_badge_adult, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_party_type, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.content_title_text, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.people_image, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cnt_people_text, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.category_text, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.created_time, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.accum_join_count, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.accum_cookie_count, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public PartyCardBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 12 is slot 11 for accum_cookie_count plus the root's slot 0.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 12, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private PartyCardBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // The parent receives no child views here, unlike the bindings that pass typed slots to
        // their parent.
        super(selectedComponent, view);
        // Throws ClassCastException if the root of the layout is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 marks a bind as pending.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change does not request a rebind.
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
