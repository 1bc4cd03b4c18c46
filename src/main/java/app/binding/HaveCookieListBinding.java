/*
 * Finds three child views under a LinearLayout root and passes the list and the text view to the
 * superclass. The constructors fill and cast a four-slot array, tag the root and request a rebind.
 * The synchronized dirty flag then goes from 1 to 0, and that flag is all that hasPendingBindings
 * reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class HaveCookieListBinding extends CookieListBaseBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_back, 1);
		sViewsWithIds.put(R.id.tv_have_cookie, 2);
		sViewsWithIds.put(R.id.recyclerview, 3);
	}

	public long mDirtyFlags = -1;
	public HaveCookieListBinding(DataBindingComponent bindingComponent, View root) {
		// The length 4 is slot 0 for the root plus slots 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private HaveCookieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base takes the list first, so slot 3 is passed before slot 2. Slot 1 is mapped but
		// goes to no field here.
		super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind. This happens last so that the root tag is
		// already in place.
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
			// Any nonzero value counts as pending. This includes the starting -1, which only the
			// first executeBindings clears.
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
