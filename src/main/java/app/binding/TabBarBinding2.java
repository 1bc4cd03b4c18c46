/*
 * Maps sixteen id-tagged views of a LinearLayout-rooted layout into a 17-slot array and hands
 * eleven of them to HomeRootBinding. Those are the five layout_* LinearLayouts, the layout_content
 * FrameLayout and the five view_line_* Views. The root is cast and its tag cleared without being
 * stored. The binding is then registered on the root and a rebind is requested. Each rebind only
 * resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class TabBarBinding2
        extends HomeRootBinding {
    /**
     * Each group takes three consecutive slots in the order layout, text, line. So layout_party is
     * slot 7 and view_line_party is slot 9.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_hot, 1);
        sViewsWithIds.put(R.id.tv_hot, 2);
        sViewsWithIds.put(R.id.view_line_hot, 3);
        sViewsWithIds.put(R.id.layout_show, 4);
        sViewsWithIds.put(R.id.tv_show, 5);
        sViewsWithIds.put(R.id.view_line_show, 6);
        sViewsWithIds.put(R.id.layout_party, 7);
        sViewsWithIds.put(R.id.tv_party, 8);
        sViewsWithIds.put(R.id.view_line_party, 9);
        sViewsWithIds.put(R.id.layout_blarecord, 10);
        sViewsWithIds.put(R.id.tv_blarecord, 11);
        sViewsWithIds.put(R.id.view_line_blarecord, 12);
        sViewsWithIds.put(R.id.layout_blarecord_plus, 13);
        sViewsWithIds.put(R.id.tv_blarecord_plus, 14);
        sViewsWithIds.put(R.id.view_line_blarecord_plus, 15);
        sViewsWithIds.put(R.id.layout_content, 16);
    }

    public long mDirtyFlags = -1;

    public TabBarBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus ids 1 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private TabBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow HomeRootBinding's parameter order, not slot order. The layouts are
        // passed as slots 10, 13, 16 (the FrameLayout), 1, 7, 4 and the lines as 12, 15, 3, 9, 6.
        // Any slot change here must keep that parameter alignment.
        super(bindingComponent, root
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (FrameLayout) bindings[16]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (View) bindings[12]
                , (View) bindings[15]
                , (View) bindings[3]
                , (View) bindings[9]
                , (View) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout, because the preceding cast of bindings[0] throws
        // ClassCastException otherwise.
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
