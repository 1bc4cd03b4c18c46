/*
 * Binds a confirmation dialog layout whose root is a FrameLayout and which has title, message,
 * cancel and confirm views. The constructor maps the views by id, clears and re-tags the root,
 * then marks everything dirty. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ConfirmDialogBinding extends BasePartyDialogBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.tv_title, 1);
		VIEW_ID_MAP.put(R.id.tv_msg, 2);
		VIEW_ID_MAP.put(R.id.btn_cancel, 3);
		VIEW_ID_MAP.put(R.id.btn_confirm, 4);
	}

	/**
	 * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll
	 * first runs.
	 */
	public long mDirtyFlags = -1;
	public final FrameLayout rootLayout;

	public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings returns a 5-slot array: slot 0 holds the root and slots 1 to 4 follow
		// VIEW_ID_MAP.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
	}

	// Maps the views before the superclass constructor runs.
	private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Clearing the root's layout tag and calling setRootTag lets the library find this binding
		// from the root view. invalidateAll comes last so the rebind sees a fully built object.
		this.rootLayout.setTag(null);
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id without storing anything, since executeBindings reads no
		// variables.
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
			// Only clears the flag; no view values are set here.
			mDirtyFlags = 0;
		}
	}
}
