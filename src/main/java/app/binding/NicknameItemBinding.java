/*
 * Binds a nickname list item with no data variables: a profile image, a delete icon and a nickname
 * text inside a FrameLayout root. The constructor fills a 4-slot array from VIEW_IDS and passes
 * three slots to the two-image base. It then keeps the root as rootLayout and invalidates, so the
 * only pending work is clearing dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class NicknameItemBinding extends BaseTwoImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.iv_profile, 1);
        VIEW_IDS.put(R.id.iv_delete, 2);
        VIEW_IDS.put(R.id.tv_nickname, 3);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public NicknameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, VIEW_IDS));
    }

    private NicknameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order. Slot 2 (iv_delete) becomes imageView and slot 1
        // (iv_profile) becomes secondImageView, so code using the base fields must treat imageView
        // as the delete icon.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        // Slot 0 is the FrameLayout root. Its tag is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        // requestRebind then schedules that clear.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
