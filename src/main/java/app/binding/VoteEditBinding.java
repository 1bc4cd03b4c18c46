/*
 * Finds eighteen child views of a vote form under a FrameLayout root, namely buttons, edit fields,
 * texts, images, a layout and radio controls, and passes sixteen of them to the superclass. One
 * mapBindings pass fills a nineteen-slot array. The private constructor casts the slots into the
 * superclass order, keeps the root as rootFrame, tags it and calls invalidateAll. executeBindings
 * only sets the dirty flag back to 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class VoteEditBinding extends LiveRoomBinding2  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 18 are listed in this order. The superclass arguments use a different order,
		// so a change here needs the cast list below updated.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_before_load, 2);
		sViewsWithIds.put(R.id.btn_close, 3);
		sViewsWithIds.put(R.id.tv_title_cnt, 4);
		sViewsWithIds.put(R.id.et_vote_title, 5);
		sViewsWithIds.put(R.id.et_item1, 6);
		sViewsWithIds.put(R.id.et_item2, 7);
		sViewsWithIds.put(R.id.iv_plus, 8);
		sViewsWithIds.put(R.id.layout_vote_item, 9);
		sViewsWithIds.put(R.id.radioGroup_public, 10);
		sViewsWithIds.put(R.id.radio_exit_public, 11);
		sViewsWithIds.put(R.id.radio_ing_public, 12);
		sViewsWithIds.put(R.id.btn_cancel, 13);
		sViewsWithIds.put(R.id.btn_delete, 14);
		sViewsWithIds.put(R.id.btn_temp_save, 15);
		sViewsWithIds.put(R.id.btn_start, 16);
		sViewsWithIds.put(R.id.btn_modify, 17);
		sViewsWithIds.put(R.id.tv_modify_btm_desc, 18);
	}

	public long mDirtyFlags = -1;
	public final android.widget.FrameLayout rootFrame;
	public VoteEditBinding(DataBindingComponent bindingComponent, View root) {
		// The length 19 is the highest slot, 18, plus one.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
	}
	private VoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order starts with slots 13, 3 and 14: the cancel button, the close image and the
		// delete button. The three edit fields are passed as slots 6, 7, 5, and slot 12 is the one
		// RadioButton passed. Slots 10 and 11 are mapped but not handed over.
		super(bindingComponent, root, (Button) bindings[13], (ImageView) bindings[3], (Button) bindings[14],
				(Button) bindings[17], (Button) bindings[16], (Button) bindings[15], (EditText) bindings[6],
				(EditText) bindings[7], (EditText) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[9],
				(RadioButton) bindings[12], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[1],
				(TextView) bindings[4]);
		// The layout's root must be a FrameLayout, or this cast throws.
		rootFrame= ((android.widget.FrameLayout)bindings[0]);
		rootFrame.setTag(null);
		setRootTag(root);
		// This comes after all fields and the root tag are set, because a rebind may follow at
		// once.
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
		// Reports every variable id as accepted and keeps nothing.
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
			// Clearing the flag under the lock ends the pending state, so hasPendingBindings
			// returns false until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
