/*
 * Binds a row laid out as a card with four text views, passing them to FourTextBinding after
 * mapBindings fills an 8-slot array from sViewsWithIds. The card, its content layout and the view
 * at slot 3 are cast but not passed up. Binding state is just mDirtyFlags: set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChargedItemBinding extends FourTextBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charged_card_view, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.content_layout, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.content_layout_start, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charged_datetime, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charged_type, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charged_count, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charged_duedate, 7);
    }

    public ChargedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChargedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the texts in slot order 6, 4, 7, 5 (count, datetime, due date, type ids),
        // so reordering the base parameters means reordering these casts too.
        super(bindingComponent, root, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5]);
        // views that the base binding does not keep are only type-checked
        final androidx.cardview.widget.CardView view2 = (androidx.cardview.widget.CardView) bindings[1];
        final androidx.constraintlayout.widget.ConstraintLayout view7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        // Slot 3 must hold a Button or a subclass of it in the layout, or this cast throws
        // ClassCastException at construction.
        final android.widget.Button view8 = (android.widget.Button) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Read under the same lock that invalidateAll and executeBindings write with, so a
            // check from another thread sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and keeps nothing, so an unknown variable is silently dropped.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
