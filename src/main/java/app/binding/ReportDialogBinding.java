/*
 * Binds a report dialog: a FrameLayout root with a title, a close control, five numbered buttons
 * and cancel and report buttons. The public constructor finds all ten views, and the private
 * constructor passes btn_cancel, btn_close and btn_report to ButtonBarBaseBinding. It keeps the
 * root as rootLayout, then invalidateAll schedules a pass. With no variables or observed fields,
 * that pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ReportDialogBinding extends ButtonBarBaseBinding  {

    /**
     * Nine ids take slots 1 to 9, and slot 0 is the root, so the array holds 10.
     */
    public static final  SparseIntArray viewIdMap;
    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_close, 2);
        viewIdMap.put(R.id.btn0, 3);
        viewIdMap.put(R.id.btn1, 4);
        viewIdMap.put(R.id.btn2, 5);
        viewIdMap.put(R.id.btn3, 6);
        viewIdMap.put(R.id.btn4, 7);
        viewIdMap.put(R.id.btn_cancel, 8);
        viewIdMap.put(R.id.btn_report, 9);
    }
    // views
    public final  FrameLayout rootLayout;

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btn_cancel (8) as a Button, btn_close (2) as an ImageView, and
        // btn_report (9) as a Button.
        super(bindingComponent, root,         (android.widget.Button) bindings[8],        (android.widget.ImageView) bindings[2],        (android.widget.Button) bindings[9]);
        // Slot 0 is the root view itself, kept here because the superclass does not hold it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks the single dirty bit under the lock; requestRebind follows outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
