/*
 * Finds an image and three text views under a LinearLayout root for a list row and passes them to
 * the superclass. The public constructor maps five slots once, and the private one reorders and
 * casts them, tags the root and calls invalidateAll. The dirty flag is then written under a lock
 * by invalidateAll and executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ProfileItemBinding extends IconTextBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_num, 1);
		sViewsWithIds.put(R.id.iv_profile, 2);
		sViewsWithIds.put(R.id.tv_nickname, 3);
		sViewsWithIds.put(R.id.tv_code, 4);
	}

	public long mDirtyFlags = -1;
	public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
		// The length 5 is the highest slot, 4, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order is slots 2, 4, 3, 1: the image, then the code text, then the nickname text,
		// then the number text. All three texts are TextView, so the casts cannot catch a swap.
		super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
				(TextView) bindings[1]);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Runs last so the root tag is set before any rebind.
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
				// The answer depends only on the flag, because no variables or observed fields
				// exist here.
				return true;
			}
		}
		return false;
	}


	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Accepts any variable id without storing it.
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
