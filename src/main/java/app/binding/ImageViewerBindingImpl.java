/*
 * Binds an inflated layout to ImagePairBinding. mapBindings finds the root plus iv and iv_full,
 * and the two ImageViews go to the superclass in slot order, 1 then 2. The root FrameLayout is
 * kept in rootLayout. After tagging the root with this binding, the constructor calls
 * invalidateAll; executeBindings later only resets mDirtyFlags to 0.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class ImageViewerBindingImpl extends ImagePairBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        // iv_full in slot 2 is the highest slot, so the array needs 3 entries.
        sViewsWithIds.put(R.id.iv_full, 2);
    }

    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ImageViewerBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private ImageViewerBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Assigned after super returns, because Java allows no field of this class to be set
        // before the superclass constructor finishes.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts any variableId and returns true without keeping the value.
     */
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
            mDirtyFlags = 0;
        }
    }
}
