/*
 * Finds nine child views under a FrameLayout root and passes five of them, a scroll view, an edit
 * field, a list and two buttons, to the superclass. One mapBindings pass fills a ten-slot array,
 * and the private constructor casts the slots, clears and sets the root tag, and calls
 * invalidateAll. After that, the dirty flag moves from 1 to 0 when executeBindings runs.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.R;

public final class FanboardBinding extends BaseFanboardBinding  {
	/**
	 * Slot 1's id comes from the imported io.galvezo.R. The other ids use the app's R. Slot 0 is
	 * the root.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 1);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.title_image, 2);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.guide_text1, 3);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.guide_text2, 4);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_input, 5);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.fanboard_edit, 6);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.send_button, 7);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.fanboard_recyclerView, 8);
		sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_more, 9);
	}

	public long mDirtyFlags = -1;
	public final android.widget.FrameLayout rootFrame;
	public FanboardBinding(DataBindingComponent bindingComponent, View root) {
		// The length 10 is the highest slot, 9, plus one. Because the ids come from two R classes,
		// each slot number still has to be unique across the map.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}
	private FanboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass order: slot 9, then 6, 8, 1 and 7. Slots 2 to 5 are
		// located by the map but not handed over.
		super(bindingComponent, root, (Button) bindings[9], (EditText) bindings[6], (RecyclerView) bindings[8],
				(NestedScrollView) bindings[1], (Button) bindings[7]);
		rootFrame= ((android.widget.FrameLayout)bindings[0]);
		rootFrame.setTag(null);
		setRootTag(root);
		// Called after rootFrame and the root tag are set, so a rebind that runs at once finds the
		// binding complete.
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
			// Clearing the flag is all that happens here, so after the first rebind
			// hasPendingBindings returns false until invalidateAll runs again.
			mDirtyFlags = 0;
		}
	}
}
