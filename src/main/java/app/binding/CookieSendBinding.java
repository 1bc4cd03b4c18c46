/*
 * Connects the cookie-sending layout's buttons, scroll host and count texts to TabBarBinding, and
 * keeps its FrameLayout root in mboundView0. The constructor chain fills a 9-slot array from the
 * id table, casts seven slots into the base class, clears the root's tag and schedules a first
 * rebind. The dirty-flag methods guard mDirtyFlags with the instance lock, and executeBindings
 * only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CookieSendBinding extends TabBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the bindings array; it has no id in the table, and the constructor clears its tag
     * before tagging the root with this binding.
     */
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.horizontal_host, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_host, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_rcv_cookie_cnt, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_charge, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_send_cnt, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_send, 8);
    }

    public CookieSendBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 plus the eight table ids, so btn_send at 8 is the last slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CookieSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[6], (ImageView) bindings[2], (Button) bindings[8],
                (HorizontalScrollView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[7]);
        // Views the base binding keeps no field for are only type-checked.
        TextView tvTitle = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next pass collapse into one.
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
            mDirtyFlags = 0L;
        }
    }
}
