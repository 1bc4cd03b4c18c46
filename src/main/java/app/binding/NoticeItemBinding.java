/*
 * Maps thirteen id-tagged views of a FrameLayout-rooted layout into a 14-slot array. It passes the
 * root and nine of those views to NoticeItemBase, then clears rootFrame's tag, registers the
 * binding on the root and requests a rebind. No values are bound, so each rebind just zeroes
 * mDirtyFlags, and setVariable and onFieldChange keep no state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class NoticeItemBinding
        extends NoticeItemBase {
    /**
     * The values here fix the slot numbers. notice_normal is slot 1, so bindings[1] is the
     * FrameLayout passed sixth to the superclass.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.notice_normal, 1);
        sViewsWithIds.put(R.id.notice_card_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.party_image, 5);
        sViewsWithIds.put(R.id.notice_content, 6);
        sViewsWithIds.put(R.id.notice_title, 7);
        sViewsWithIds.put(R.id.notice_time, 8);
        sViewsWithIds.put(R.id.notice_admin, 9);
        sViewsWithIds.put(R.id.notice_admin_card_view, 10);
        sViewsWithIds.put(R.id.notice_amdin_content_layout, 11);
        sViewsWithIds.put(R.id.notice_admin_content, 12);
        sViewsWithIds.put(R.id.notice_admin_reason, 13);
    }

    public long mDirtyFlags = -1;

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // during construction. A slot whose id is absent from the layout passes null.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[3], (FrameLayout) bindings[0], (FrameLayout) bindings[9], (CardView) bindings[2], (TextView) bindings[6], (FrameLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (ImageView) bindings[5], (CircleImageView) bindings[4]);
        // rootFrame is read after super returns, so NoticeItemBase's constructor must have
        // assigned it, or this line throws NullPointerException.
        this.rootFrame.setTag(null);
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
