/*
 * Maps ten id-tagged views of a ConstraintLayout-rooted layout into an 11-slot array. Only three
 * entries reach DetailBindingBase: the FrameLayout at slot 8, the root and the View at slot 2.
 * After super returns, the constructor clears the tag on container, tags the root with this
 * binding and schedules a rebind. Rebinds do nothing but reset mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class PartyItemBinding2
        extends DetailBindingBase {
    /**
     * layout_cohost is given slot 8, so it is the FrameLayout passed first to the superclass.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_main, 1);
        sViewsWithIds.put(R.id.layout_dim, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_people, 4);
        sViewsWithIds.put(R.id.tv_cnt_people, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.tv_like_cnt, 7);
        sViewsWithIds.put(R.id.layout_cohost, 8);
        sViewsWithIds.put(R.id.iv_profile, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
    }

    /**
     * A nonzero value means a rebind is pending. hasPendingBindings reads it under the same lock
     * that invalidateAll and executeBindings use to write it.
     */
    public long mDirtyFlags = -1;

    public PartyItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PartyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose id is absent from the layout yields null here rather than an error. A wrong
        // view type throws ClassCastException.
        super(bindingComponent, root
                , (FrameLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]);
        ((ConstraintLayout) this.container).setTag(null);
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
