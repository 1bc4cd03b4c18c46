/*
 * Finds three image views and a text view under a LinearLayout root and passes them to the
 * superclass in its own parameter order. The constructors map and cast a five-slot array, tag the
 * root and request a rebind. A synchronized dirty flag tracks whether that rebind is still
 * pending, and executeBindings only clears it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class MsgIconBinding extends IconRowBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_icon, 1);
		sViewsWithIds.put(R.id.iv_badge_admin, 2);
		sViewsWithIds.put(R.id.tv_msg, 3);
		sViewsWithIds.put(R.id.iv_like, 4);
	}

	public long mDirtyFlags = -1;
	public MsgIconBinding(DataBindingComponent bindingComponent, View root) {
		// The length 5 is slot 0 for the root plus slots 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private MsgIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order is slots 2, 1, 4, 3. The badge image comes before the icon and the like image,
		// and the message text comes last. Slots 1, 2 and 4 share the ImageView type, so a mix-up
		// would not fail the cast.
		super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4],
				(TextView) bindings[3]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind after the root is tagged.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				// Any nonzero value, including the starting -1, counts as pending.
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
