/*
 * Binds a FrameLayout-rooted layout of four id-tagged views, passes all four to CardItemBinding
 * and keeps the root in mboundView0. The constructor chain maps the slots, casts them, clears the
 * root's tag, registers the binding on the root and requests the first rebind. There are no
 * expressions, so executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ProfileCircleBinding
        extends CardItemBinding {
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_circle, 1);
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.view_circle, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
    }

    /**
     * The root view from slot 0, kept so the constructor can clear its tag.
     */
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1;

    public ProfileCircleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, and layout_circle through tv_nickname at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in slot order 2, 1, 4, 3. The two plain View casts succeed for
        // any view type.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
