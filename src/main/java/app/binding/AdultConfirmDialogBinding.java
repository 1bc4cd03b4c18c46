/*
 * Turns an inflated dialog layout into typed view references. The static table gives each view id
 * a slot, mapBindings fills an array by that table, and the private constructor casts the slots
 * into the superclass. The constructor ends in invalidateAll, so a rebind is requested before a
 * caller uses the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class AdultConfirmDialogBinding extends CheckableOptionsBinding {
	/**
	 * Starts at -1, but the constructor's invalidateAll sets it to 1; executeBindings clears it to
	 * 0 under the same lock that hasPendingBindings reads.
	 */
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.tv_title, 1);
		indexByViewId.put(R.id.btn_close, 2);
		indexByViewId.put(R.id.layout_adult, 3);
		indexByViewId.put(R.id.cb_adult, 4);
		indexByViewId.put(R.id.layout_subscription, 5);
		indexByViewId.put(R.id.cb_subscription, 6);
		indexByViewId.put(R.id.layout_1, 7);
		indexByViewId.put(R.id.btn_save, 8);
	}

	public AdultConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
	// 9 is the largest slot in the table, 8, plus one; slot 0 is kept for the root view.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, indexByViewId));
	}

	private AdultConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	// Slots 1 and 7 are filled but not passed on. A view of another type at any passed id makes
	// its cast throw ClassCastException.
	super(bindingComponent, view, (ImageView) bindings[2], (Button) bindings[8], (CheckBox) bindings[4], (CheckBox) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[5]);
	this.rootLayout = (FrameLayout) bindings[0];
	this.rootLayout.setTag(null);
	this.setRootTag(view);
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
		synchronized(this) {
				dirtyFlags = 1l;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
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
