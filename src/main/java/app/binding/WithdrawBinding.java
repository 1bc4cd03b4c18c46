/*
 * Maps a layout with a LinearLayout root, holding five CheckBoxes and one Button, into seven slots
 * and passes all six views to the parent constructor. No root field is kept; the root is cast only
 * so its tag can be cleared, and then the binding is attached to it and invalidateAll sets the
 * dirty flag. executeBindings resets that flag without changing the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WithdrawBinding extends ActivityWithdrawBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cb1, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cb2, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cb3, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cb4, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cb_all, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_withdraw, 6);
    }

    public WithdrawBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 7 is slot 6 for btn_withdraw plus the root's slot 0.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 7, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private WithdrawBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // btn_withdraw from slot 6 goes first, then cb1 to cb4 and cb_all in slot order 1 to 5.
        super(selectedComponent, view
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0 has just been cast to LinearLayout to clear its tag; this call then attaches the
        // binding to the root.
        setRootTag(view);
        // Sets the flag to 1 and asks for a bind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag; no checkbox or button is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
