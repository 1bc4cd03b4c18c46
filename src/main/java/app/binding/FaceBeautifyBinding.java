/*
 * Finds two check boxes and four seek bars under a FrameLayout root. The public constructor maps
 * the seven slots, and the private one reorders them into the base's parameter order and keeps the
 * root as rootFrame. The dirty flag is set to 1 by invalidateAll and cleared by executeBindings,
 * which binds no values.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class FaceBeautifyBinding extends BeautifyBaseBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// The slot numbers follow this order, not the base's parameter order. For example,
		// sharpness is slot 3 and redness is slot 4.
		sViewsWithIds.put(R.id.cb_face_beautify, 1);
		sViewsWithIds.put(R.id.lightening, 2);
		sViewsWithIds.put(R.id.sharpness, 3);
		sViewsWithIds.put(R.id.redness, 4);
		sViewsWithIds.put(R.id.smoothness, 5);
		sViewsWithIds.put(R.id.cb_virtual_background, 6);
	}

	public long mDirtyFlags = -1;
	public final android.widget.FrameLayout rootFrame;
	public FaceBeautifyBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}
	private FaceBeautifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base expects redness before sharpness, so slot 4 is passed before slot 3. The full
		// order is slots 1, 6, 2, 4, 3, 5.
		super(bindingComponent, root, (CheckBox) bindings[1], (CheckBox) bindings[6], (SeekBar) bindings[2],
				(SeekBar) bindings[4], (SeekBar) bindings[3], (SeekBar) bindings[5]);
		// The root cast needs the layout's top view to be a FrameLayout.
		rootFrame= ((android.widget.FrameLayout)bindings[0]);
		rootFrame.setTag(null);
		setRootTag(root);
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
