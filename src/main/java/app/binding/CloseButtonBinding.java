/*
 * Binds a layout whose LinearLayout root has one mapped child view, at slot 1. The superclass
 * takes no child views, so the constructor only tags the root and sets the dirty flag. After that,
 * invalidateAll and executeBindings move mDirtyFlags between 1 and 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class CloseButtonBinding extends CloseBaseBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_close, 1);
	}

	public long mDirtyFlags = -1;
	public CloseButtonBinding(DataBindingComponent bindingComponent, View root) {
		// The length 2 covers slot 0 for the root plus the one child at slot 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private CloseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		// The root's tag is cleared just before this call, so setRootTag can store this binding on
		// the view and the binding can later be found from the root.
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1;
		}
		// This runs after the lock is released. The flag is already 1, so a rebind that runs at
		// once sees it and clears it.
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
