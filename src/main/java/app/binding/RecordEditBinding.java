/*
 * Maps nineteen id-tagged views into a 20-slot array and passes all nineteen to PostEditorBinding.
 * They include buttons, image views, text inputs, a radio group with three radio buttons, a
 * SeekBar and several TextViews. The private constructor casts each slot, clears the root tag,
 * registers the binding on the root and calls invalidateAll, which schedules executeBindings.
 * executeBindings only zeroes mDirtyFlags, because nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.util.ui.HashTagEditTextView;

import vn.blablaenm.blabla.R;

public final class RecordEditBinding
        extends PostEditorBinding {
    /**
     * et_tag gets slot 12, whose view must be a HashTagEditTextView for the constructor's cast to
     * succeed.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.layout_record_ment, 3);
        sViewsWithIds.put(R.id.tv_record_cnt, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.layout_pre_play, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.seekBar, 9);
        sViewsWithIds.put(R.id.iv_speak, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.et_tag, 12);
        sViewsWithIds.put(R.id.radioGroup_public, 13);
        sViewsWithIds.put(R.id.radio_subscription, 14);
        sViewsWithIds.put(R.id.radio_public, 15);
        sViewsWithIds.put(R.id.radio_private, 16);
        sViewsWithIds.put(R.id.tv_bottom_ment, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }

    public final FrameLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the value to 1.
     * executeBindings later brings it to 0.
     */
    public long mDirtyFlags = -1;

    public RecordEditBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the highest id slot, 19, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private RecordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons are passed in the order slot 16, 15, 14 (private, public,
        // subscription), the reverse of their slot numbering. PostEditorBinding's parameter order
        // decides which field receives each one.
        super(bindingComponent, root
                , (Button) bindings[18], (ImageView) bindings[2], (Button) bindings[19], (HashTagEditTextView) bindings[12], (EditText) bindings[11], (ImageView) bindings[7], (ImageView) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (RadioGroup) bindings[13], (RadioButton) bindings[16], (RadioButton) bindings[15], (RadioButton) bindings[14], (SeekBar) bindings[9], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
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
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no observed field change needs a rebind.
        return false;
    }
}
