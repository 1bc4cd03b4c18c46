/*
 * Binds a small live-profile item under a root FrameLayout, kept as rootLayout, to BaseBinding,
 * which receives no views. All five mapped views (content layout, background, circular profile
 * image, live circle, nickname) are cast to check their types and then dropped, so this class
 * exposes no field for them. Binding state is the single dirty flag set by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileLiveBinding extends BaseBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.content_layout, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.profile_live_bg, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.profile_image, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.profile_live_circle, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.nickname_text, 5);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public ProfileLiveBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus ids 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing from the bindings array is passed up; BaseBinding gets only the component and
        // the root.
        super(bindingComponent, root);
        // views that the base binding does not keep are only type-checked
        final androidx.constraintlayout.widget.ConstraintLayout view1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // view3 holds slot 5 and view2 slot 3; the casts pair by slot, not by local name.
        final android.widget.TextView view3 = (android.widget.TextView) bindings[5];
        // The view at profile_image must be a CircleImageView from the hdodenhof library for this
        // cast to pass.
        final de.hdodenhof.circleimageview.CircleImageView view2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        final android.widget.ImageView view4 = (android.widget.ImageView) bindings[2];
        final android.widget.ImageView view5 = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses; hasPendingBindings tests for non-zero.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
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
