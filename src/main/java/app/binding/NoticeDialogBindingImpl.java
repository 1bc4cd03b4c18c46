/*
 * Binds an inflated layout to SettingsFormBinding. mapBindings locates the root and twelve mapped
 * views, and the constructor hands the three EditTexts, three CheckBoxes, the close ImageView and
 * the okay Button to the superclass. The root FrameLayout is stored in rootLayout here.
 * invalidateAll runs last; the binding reports pending work until executeBindings resets
 * mDirtyFlags to 0.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class NoticeDialogBindingImpl extends SettingsFormBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.layout_notice1_visible, 3);
        sViewsWithIds.put(R.id.cb_agree1, 4);
        sViewsWithIds.put(R.id.anncmnt_edit1, 5);
        sViewsWithIds.put(R.id.layout_notice2_visible, 6);
        sViewsWithIds.put(R.id.cb_agree2, 7);
        sViewsWithIds.put(R.id.anncmnt_edit2, 8);
        sViewsWithIds.put(R.id.layout_notice3_visible, 9);
        sViewsWithIds.put(R.id.cb_agree3, 10);
        sViewsWithIds.put(R.id.anncmnt_edit3, 11);
        // okay_button, at slot 12, is the highest slot and sets the array length of 13 used below.
        sViewsWithIds.put(R.id.okay_button, 12);
    }
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public NoticeDialogBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private NoticeDialogBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The EditTexts come first in slot order 5, 8, 11, then the CheckBoxes 4, 7, 10, then
        // close_button at 2 and okay_button at 12. Swapping two arguments of the same type still
        // compiles but wires the wrong view.
        super(_bindingComponent, _root
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            );
        // Root slot 0 must be a FrameLayout, or the cast throws ClassCastException; its tag is
        // then cleared.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; it only marks the binding clean, so hasPendingBindings returns
     * false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
