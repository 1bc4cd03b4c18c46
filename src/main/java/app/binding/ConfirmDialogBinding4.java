/*
 * Binds a dialog layout whose FrameLayout root is kept in rootFrame. Three child ids are mapped to
 * slots 1 to 3, but the superclass takes no views. After construction the dirty flag goes from 1
 * to 0 once requestRebind leads to executeBindings, and hasPendingBindings reports which state it
 * is in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ConfirmDialogBinding4 extends ConfirmBaseBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.btn_close, 2);
		sViewsWithIds.put(R.id.btn_confirm, 3);
	}

	public long mDirtyFlags = -1;
	/**
	 * Slot 0 of the mapped array, cast to FrameLayout. The cast throws ClassCastException if the
	 * layout's root is any other type.
	 */
	public final android.widget.FrameLayout rootFrame;
	public ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root) {
		// The length 4 is the highest slot, 3, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		rootFrame= ((android.widget.FrameLayout)bindings[0]);
		rootFrame.setTag(null);
		setRootTag(root);
		// This comes last so that rootFrame and the root tag are set before a rebind is requested.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable)  {
		return true;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
