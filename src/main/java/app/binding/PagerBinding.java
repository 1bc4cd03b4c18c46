/*
 * Binds a pager screen: a ViewPager2 and an info frame go to the superclass, and the root
 * FrameLayout is kept here. mapBindings fills three slots from the two-id table. invalidateAll at
 * the end of construction requests the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import vn.blablaenm.blabla.R;

public final class PagerBinding extends PagerBindingBase {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.viewPager, 1);
		indexByViewId.put(R.id.layout_info, 2);
	}

	public PagerBinding(DataBindingComponent bindingComponent, View view) {
	// 3 is the top slot, 2, plus one.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, indexByViewId));
	}

	private PagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	// The superclass takes the info frame first, so slot 2 comes before slot 1; swapping them
	// would make both casts fail.
	super(bindingComponent, view, (FrameLayout) bindings[2], (ViewPager2) bindings[1]);
	this.rootLayout = (FrameLayout) bindings[0];
	// Clears the tag that mapping read, before setRootTag stores this binding.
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
