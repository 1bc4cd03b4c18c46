/*
 * Maps twelve id-tagged views of a FrameLayout-rooted layout and passes them to BlaMallBase in
 * that constructor's parameter order, not in slot order. Construction then casts the views, clears
 * the root tag, registers the binding on the root and schedules a first rebind. That rebind, like
 * every later one, only resets mDirtyFlags, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class BlaMallBinding2
        extends BlaMallBase {
    /**
     * mapBindings puts the view carrying each id at the slot number given here, so bindings[5] is
     * the layout_bla_mall view.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_blamall_txt, 3);
        sViewsWithIds.put(R.id.layout_bla_mall_group, 4);
        sViewsWithIds.put(R.id.layout_bla_mall, 5);
        sViewsWithIds.put(R.id.layout_record_group, 6);
        sViewsWithIds.put(R.id.layout_record_txt, 7);
        sViewsWithIds.put(R.id.tv_record_txt, 8);
        sViewsWithIds.put(R.id.layout_bla_records, 9);
        sViewsWithIds.put(R.id.layout_party, 10);
        sViewsWithIds.put(R.id.tv_party_create_txt, 11);
        sViewsWithIds.put(R.id.layout_bla_party, 12);
    }

    public final FrameLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It stays -1 until the constructor's invalidateAll
     * sets it to 1, and executeBindings later sets it to 0.
     */
    public long mDirtyFlags = -1;

    public BlaMallBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private BlaMallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If two same-typed arguments such as the LinearLayouts are swapped, the code still
        // compiles but the wrong views get wired.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[1]);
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
