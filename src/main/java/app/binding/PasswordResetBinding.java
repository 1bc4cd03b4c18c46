/*
 * Binds a password reset screen with a back icon, email and code fields, a new-password row with
 * an eye icon, a result text and a login button. The root LinearLayout is not kept in a field;
 * only its tag is cleared. Six views go to the superclass. The dirty flag starts at -1, is set to
 * 1 by invalidateAll and is cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class PasswordResetBinding extends PasswordResetBindingBase {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.iv_back, 1);
		VIEW_ID_MAP.put(R.id.et_email, 2);
		VIEW_ID_MAP.put(R.id.et_code, 3);
		VIEW_ID_MAP.put(R.id.layout_pwd, 4);
		VIEW_ID_MAP.put(R.id.et_new_pwd, 5);
		VIEW_ID_MAP.put(R.id.iv_eye, 6);
		VIEW_ID_MAP.put(R.id.tv_pwd_result, 7);
		VIEW_ID_MAP.put(R.id.btn_login, 8);
	}

	public long mDirtyFlags = -1;

	public PasswordResetBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the root at 0 and eight mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
	}

	// Maps the views once so they can be handed to the superclass constructor.
	private PasswordResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The three EditTexts are passed as code (slot 3), email (slot 2) and new password (slot
		// 5), the order the superclass constructor takes them.
		super(bindingComponent, root, (Button) bindings[8], (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
		((LinearLayout) bindings[0]).setTag(null);
		// The root was cast to LinearLayout just above only to clear its tag; setRootTag then
		// links the root to this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Nonzero, including the initial -1, means a rebind is pending.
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
}
