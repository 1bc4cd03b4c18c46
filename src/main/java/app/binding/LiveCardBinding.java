/*
 * Binds a live card layout. The static table gives 23 ids slots 1–23, mapBindings puts the root in
 * slot 0, and the private constructor casts 20 of those slots into the superclass. The root
 * FrameLayout is kept in its own field. There are no variables or observable fields, so each
 * rebind only clears the dirty flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class LiveCardBinding extends LiveCardBindingBase {
	/**
	 * Replaced by 1 from invalidateAll at the end of the constructor, then by 0 once
	 * executeBindings runs.
	 */
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.layout_content, 1);
		indexByViewId.put(R.id.iv_main, 2);
		indexByViewId.put(R.id.layout_dim, 3);
		indexByViewId.put(R.id.iv_badge_car, 4);
		indexByViewId.put(R.id.iv_bla_live, 5);
		indexByViewId.put(R.id.layout_profile, 6);
		indexByViewId.put(R.id.layout_circle, 7);
		indexByViewId.put(R.id.iv_profile, 8);
		indexByViewId.put(R.id.view_circle, 9);
		indexByViewId.put(R.id.iv_badge_adult, 10);
		indexByViewId.put(R.id.iv_party_type, 11);
		indexByViewId.put(R.id.tv_nickname, 12);
		indexByViewId.put(R.id.iv_people, 13);
		indexByViewId.put(R.id.tv_cnt_people, 14);
		indexByViewId.put(R.id.iv_like, 15);
		indexByViewId.put(R.id.tv_like_cnt, 16);
		indexByViewId.put(R.id.iv_chat, 17);
		indexByViewId.put(R.id.tv_chat_cnt, 18);
		indexByViewId.put(R.id.layout_cohost, 19);
		indexByViewId.put(R.id.layout_date, 20);
		indexByViewId.put(R.id.tv_category, 21);
		indexByViewId.put(R.id.tv_create_date, 22);
		indexByViewId.put(R.id.tv_title, 23);
	}

	public LiveCardBinding(DataBindingComponent bindingComponent, View view) {
	// 24 is the highest slot, 23, plus one; lowering it below that would leave no room for the
	// last ids in the table.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, indexByViewId));
	}

	/**
	 * Slots 13, 15 and 17 are mapped but not passed to the superclass. Every cast throws
	 * ClassCastException if the layout puts another view type at that id.
	 */
	private LiveCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	// layoutCircle, layoutDim and viewCircle are typed as plain View, so any view class is
	// accepted there.
	// Here layoutContent is a ConstraintLayout, unlike the LinearLayout with the same id in the
	// content card.

	super(bindingComponent, view, (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[8], (View) bindings[7], (FrameLayout) bindings[19], (ConstraintLayout) bindings[1], (LinearLayout) bindings[20], (View) bindings[3], (FrameLayout) bindings[6], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[23], (View) bindings[9]);
	// Slot 0 is the root; a null there would make the next call throw NullPointerException.
	this.rootLayout = (FrameLayout) bindings[0];
	this.rootLayout.setTag(null);
	this.setRootTag(view);
	// Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true right after
	// construction.
	invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		// Holding the lock makes the write visible to hasPendingBindings and executeBindings,
		// which read and write under the same monitor.
		synchronized(this) {
				dirtyFlags = 1l;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value, including the initial -1, counts as pending.
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
		@Override
		public final boolean setVariable(int variableId, Object variable) {
			return true;
		}
	
		@Override
		public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}
	}
