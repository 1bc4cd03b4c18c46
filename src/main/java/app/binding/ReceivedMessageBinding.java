/*
 * Binds a message row whose root is a LinearLayout with nine id-mapped views: a profile image, a
 * LinearLayout and seven text views. All nine go to the superclass, and the root is untagged but
 * not stored. Passes only reset mDirtyFlags, because no variable or observable field exists.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class ReceivedMessageBinding extends ReceivedMessageBindingBase {

    /**
     * Holds ids for slots 1 to 9. For example, received_nickname_code fills slot 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.received_nickname_code, 2);
        sViewsWithIds.put(R.id.tv_subscription_type, 3);
        sViewsWithIds.put(R.id.tv_blamall, 4);
        sViewsWithIds.put(R.id.received_count, 5);
        sViewsWithIds.put(R.id.layout_calmelix, 6);
        sViewsWithIds.put(R.id.tv_receive_msg, 7);
        sViewsWithIds.put(R.id.received_datetime, 8);
        sViewsWithIds.put(R.id.received_duedate, 9);
    }

    public ReceivedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates ten slots, one more than the highest index of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ReceivedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. iv_profile in slot 1 goes first and
        // layout_calmelix in slot 6 second, and the seven TextViews follow in the order of slots
        // 5, 8, 9, 2, 4, 7 and 3.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after the tag setup, so the first pass sees a fully built
        // binding.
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
            // Reads the flag under the same lock that its writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id without storing it.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
