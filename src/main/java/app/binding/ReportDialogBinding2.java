/*
 * Maps a dialog layout with a FrameLayout root into ten slots and passes nine of them, cast to
 * Button, ImageView, LinearLayout and TextView, to the parent constructor. The root is kept in
 * rootLayout, its tag is cleared and the binding is attached to it before invalidateAll marks the
 * dirty flag. hasPendingBindings reports that flag, and executeBindings resets it without changing
 * any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReportDialogBinding2 extends ReportDialogBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes; slot 0 is taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_profile, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_txt, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_close, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_report, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_report, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_block, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_msg, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_date, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_cancel, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ReportDialogBinding2(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 10 is slot 9 for btn_cancel plus the root's slot 0.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 10, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private ReportDialogBinding2(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // The parent's order: first btn_cancel from slot 9 as a Button, then btn_close from slot
        // 3, then ImageViews from slots 6, 1 and 5. A view whose type no longer matches its cast
        // makes construction throw.
        super(selectedComponent, view
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1 and queues the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Lock shared with hasPendingBindings and executeBindings.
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
        // True for every id; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result means no rebind is needed.
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
