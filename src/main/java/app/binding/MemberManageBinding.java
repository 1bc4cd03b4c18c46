/*
 * Finds twenty child views under a FrameLayout root, namely layouts, buttons, lists, texts and
 * line views, and passes nineteen of them to the superclass. The public constructor fills a
 * 21-slot array with one mapBindings walk. The private constructor reorders the slots into the
 * superclass parameter order, keeps the root as rootFrame, tags it and calls invalidateAll.
 * executeBindings then clears the synchronized dirty flag without writing to any view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class MemberManageBinding extends BaseMemberManageBinding  {
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 20 follow this order. They differ from the order of the constructor
		// arguments, so any change here needs the matching cast below updated.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.layout_member, 1);
		sViewsWithIds.put(R.id.tv_member_cnt, 2);
		sViewsWithIds.put(R.id.view_line_member, 3);
		sViewsWithIds.put(R.id.layout_join_request, 4);
		sViewsWithIds.put(R.id.layout_join, 5);
		sViewsWithIds.put(R.id.tv_request_cnt, 6);
		sViewsWithIds.put(R.id.view_line_join_request, 7);
		sViewsWithIds.put(R.id.btn_close, 8);
		sViewsWithIds.put(R.id.layout_member_root, 9);
		sViewsWithIds.put(R.id.btn_cohost_pick, 10);
		sViewsWithIds.put(R.id.layout_cohost, 11);
		sViewsWithIds.put(R.id.view_cohost_line, 12);
		sViewsWithIds.put(R.id.btn_manager_pick, 13);
		sViewsWithIds.put(R.id.layout_manager, 14);
		sViewsWithIds.put(R.id.view_manager_line, 15);
		sViewsWithIds.put(R.id.rv_member, 16);
		sViewsWithIds.put(R.id.layout_request_root, 17);
		sViewsWithIds.put(R.id.tv_join_request_msg, 18);
		sViewsWithIds.put(R.id.rv_request, 19);
		sViewsWithIds.put(R.id.tv_not_join_member, 20);
	}

	public long mDirtyFlags = -1;
	public final android.widget.FrameLayout rootFrame;
	public MemberManageBinding(DataBindingComponent bindingComponent, View root) {
		// The length 21 is the highest slot, 20, plus one. A new id at slot 21 needs 22.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
	}
	private MemberManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Types must match each position. Slot 4 and slot 1 are cast to ConstraintLayout, while
		// slots 11, 14, 9 and 17 are cast to LinearLayout. Passing slot 8 first means the close
		// image comes before the two pick buttons, slots 10 and 13.
		super(bindingComponent, root, (ImageView) bindings[8], (Button) bindings[10], (Button) bindings[13],
				(LinearLayout) bindings[11], (ConstraintLayout) bindings[4], (LinearLayout) bindings[14],
				(ConstraintLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[17],
				(RecyclerView) bindings[16], (RecyclerView) bindings[19], (TextView) bindings[18],
				(TextView) bindings[2], (TextView) bindings[20], (TextView) bindings[6], (View) bindings[12],
				(View) bindings[7], (View) bindings[3], (View) bindings[15]);
		// Throws ClassCastException unless the layout's root is a FrameLayout.
		rootFrame= ((android.widget.FrameLayout)bindings[0]);
		rootFrame.setTag(null);
		setRootTag(root);
		// This comes after every field and the root tag are set, because requestRebind may lead to
		// executeBindings.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Written under the lock that hasPendingBindings and executeBindings also take.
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
		// Returns true for any id and keeps no value.
		return true;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every local field id, so no field change triggers a rebind.
		switch (localFieldId) {
			default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the only effect. The views keep whatever other code sets on
			// them.
			mDirtyFlags = 0;
		}
	}
}
