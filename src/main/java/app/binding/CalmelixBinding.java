/*
 * Finds seven child views under a LinearLayout root and hands them to the superclass. The public
 * constructor walks the view tree once with mapBindings, the private one casts each slot and tags
 * the root, and invalidateAll then schedules a rebind. No variables are bound, so executeBindings
 * only clears mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class CalmelixBinding extends BaseCalmelixBinding {
	/**
	 * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is kept for
	 * the root, so the ids use slots 1 to 7.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_profile, 1);
		sViewsWithIds.put(R.id.nickname_code, 2);
		sViewsWithIds.put(R.id.layout_calmelix, 3);
		sViewsWithIds.put(R.id.tv_send_msg, 4);
		sViewsWithIds.put(R.id.tv_blamall, 5);
		sViewsWithIds.put(R.id.send_datetime, 6);
		sViewsWithIds.put(R.id.send_count, 7);
	}

	/**
	 * Starts at -1, which is nonzero, so a new binding reports pending work until executeBindings
	 * first clears it.
	 */
	public long mDirtyFlags = -1;
	public CalmelixBinding(DataBindingComponent bindingComponent, View root) {
		// The array length 8 is the highest slot, 7, plus one. A new id put at slot 8 needs this
		// raised to 9.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private CalmelixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the superclass parameter order, not slot order: slot 1 comes first,
		// then slot 3, then slot 2.
		super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2],
				(TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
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
