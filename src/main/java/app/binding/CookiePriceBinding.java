/*
 * Finds an image and two text views under a LinearLayout root and passes them to the superclass.
 * The public constructor fills a four-slot array with mapBindings. The private one casts the slots
 * and tags the root, then calls invalidateAll, which sets the dirty flag to 1 and requests a
 * rebind. executeBindings only sets the flag back to 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class CookiePriceBinding extends IconTextPairBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_cookie, 1);
		sViewsWithIds.put(R.id.tv_cookie_cnt, 2);
		sViewsWithIds.put(R.id.tv_price, 3);
	}

	public long mDirtyFlags = -1;
	public CookiePriceBinding(DataBindingComponent bindingComponent, View root) {
		// The length 4 is slot 0 for the root plus the three child slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private CookiePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Here the argument order matches the slot order 1, 2, 3: the image, then the count text,
		// then the price text.
		super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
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
			// The flag is read under the same lock that invalidateAll and executeBindings use to
			// write it, so a change made on another thread is seen.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Accepts every variable id, stores nothing and always returns true.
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
