/*
 * Binds a cookie balance and history screen under a root FrameLayout, which it keeps as rootFrame,
 * and passes nineteen views to ScrollableScreenBinding: totals, charge and refund buttons, a
 * refund guide, the sended, charged, received and refunded views, the list with its more button,
 * and the scroll view. mapBindings fills 27 slots from sViewsWithIds; seven mapped views are cast
 * and then dropped. Nothing is bound to data: the dirty flag is set by invalidateAll and cleared
 * by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CookieHistoryBinding extends ScrollableScreenBinding  {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the io.galvezo R class rather than the app's own, so the scroll view
        // in the layout must carry that id. Otherwise nothing fills slot 1 and null is passed on
        // to the base class.
        sViewsWithIds.put(io.galvezo.R.id.scrollView, 1);
        // The remaining ids come from the app's own R class; each slot number here must match the
        // index read in the private constructor.
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.annotation, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cookie_total_iv, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.having_cookie_icon, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.sponsored_cookie_icon, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.having_cookie, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.sponsored_cookie, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_count_gae, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_count_gae2, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charging_cookie_button, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.refund_button, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.refund_guide_button, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.refund_guide, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.refund_guide_close, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_img, 15);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_info_msg3, 16);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_email, 17);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cookie_layout_base, 18);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.refund_notice, 19);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cookie_layout, 20);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.sended_button, 21);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.charged_button, 22);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.received_button, 23);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.refunded_button, 24);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.cookie_recyclerView, 25);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_more, 26);
    }
    // views
    public final android.widget.FrameLayout rootFrame;

    public CookieHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is one more than the highest slot, 26; slot 0 is the root FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private CookieHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base out of numeric order (26, 22, 10, 25, ...), so each cast lines up
        // with the base parameter at the same position, not with its slot number; swapping two
        // TextView slots would compile and silently swap views.
        super(bindingComponent, root,
                (android.widget.Button) bindings[26],
                (android.widget.TextView) bindings[22],
                (android.widget.Button) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[25],
                (android.widget.TextView) bindings[6],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.LinearLayout) bindings[16],
                (android.widget.TextView) bindings[23],
                (android.widget.Button) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (android.widget.TextView) bindings[12],
                (android.widget.ImageView) bindings[14],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[24],
                (androidx.core.widget.NestedScrollView) bindings[1],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9]);
        // views that the base binding does not keep are only type-checked
        final android.widget.TextView view2 = (android.widget.TextView) bindings[2];
        final android.widget.LinearLayout view20 = (android.widget.LinearLayout) bindings[20];
        final android.widget.LinearLayout view18 = (android.widget.LinearLayout) bindings[18];
        final android.widget.ImageView view3 = (android.widget.ImageView) bindings[3];
        final android.widget.TextView view4 = (android.widget.TextView) bindings[4];
        final android.widget.ImageView view15 = (android.widget.ImageView) bindings[15];
        final android.widget.TextView view5 = (android.widget.TextView) bindings[5];
        // Unlike the base-class views, the root is kept here in rootFrame; casting slot 0 to
        // FrameLayout requires the layout root to be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Cleared before setRootTag attaches this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting at 1 rather than the initial all-ones value still reads as pending,
                // since hasPendingBindings only tests for non-zero.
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
        // Returns true whatever the id, so a caller setting an unknown variable gets no sign that
        // it was ignored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observable change ever marks this binding
        // dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is written, so the screen shows whatever the layout and
        // other code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
