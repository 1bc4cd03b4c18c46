/*
 * Binds a send dialog made of text, image, button, edit-text and toggle-group views, located once
 * by id. The public constructor fills an 18-slot array, and the private one casts the slots and
 * hands them to the base class, keeps slot 0 as the root frame, tags the root with this binding
 * and schedules a first rebind. Pending work is a single dirty bit guarded by locking on this, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.util.ui.ToggleButtonGroupTableLayout;

import vn.blablaenm.blabla.R;

public final class CookieSendDialogBinding extends CookieSendDialogBindingBase {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        idIndexMap.put(R.id.tv_title, 1);
        idIndexMap.put(R.id.btn_close, 2);
        idIndexMap.put(R.id.tv_top_desc, 3);
        idIndexMap.put(R.id.iv_profile, 4);
        idIndexMap.put(R.id.tv_nickname, 5);
        idIndexMap.put(R.id.groupTableLayout, 6);
        idIndexMap.put(R.id.layout_event_radio, 7);
        idIndexMap.put(R.id.et_message, 8);
        idIndexMap.put(R.id.tv_msg_cnt, 9);
        idIndexMap.put(R.id.tv_receive_cookie, 10);
        idIndexMap.put(R.id.btn_charge, 11);
        idIndexMap.put(R.id.tv_text1, 12);
        idIndexMap.put(R.id.tv_send_cookie, 13);
        idIndexMap.put(R.id.btn_cancel, 14);
        idIndexMap.put(R.id.btn_send, 15);
        idIndexMap.put(R.id.tv_btm_desc4, 16);
        idIndexMap.put(R.id.tv_btm_desc5, 17);
    }

    public CookieSendDialogBinding(DataBindingComponent component, View root) {
        // Size 18 is the 17 listed ids plus slot 0 for the root view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, idIndexMap));
    }

    // Views are mapped once before the base constructor receives them
    private CookieSendDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order: the
        // first is slot 14 (btn_cancel) and the last is slot 3 (tv_top_desc). Each cast throws
        // ClassCastException if the layout view at that id has another type.
        super(component, root,
        (Button) bindings[14],
        (Button) bindings[11],
        (ImageView) bindings[2],
        (Button) bindings[15],
        (EditText) bindings[8],
        (ToggleButtonGroupTableLayout) bindings[6],
        (ImageView) bindings[4],
        (LinearLayout) bindings[7],
        (TextView) bindings[16],
        (TextView) bindings[17],
        (TextView) bindings[9],
        (TextView) bindings[5],
        (TextView) bindings[10],
        (TextView) bindings[13],
        (TextView) bindings[3]);

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the plain view tag on the root frame, which mapBindings read to find it.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0)  {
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
    public final void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
