/*
 * Binds a toolbar layout. mapBindings fills four slots from a three-id table, but only the root
 * FrameLayout in slot 0 is kept. The superclass gets the root view alone. Construction ends with
 * invalidateAll, which sets the dirty flag and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ToolbarBinding extends PlainViewBinding {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.tv_title, 1);
		indexByViewId.put(R.id.btn_close, 2);
		indexByViewId.put(R.id.iv_back, 3);
	}

	public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
	// 4 covers slot 0 and the three ids; the mapping runs even though only slot 0 is read
	// afterwards.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexByViewId));
	}

	private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	// Only the root view reaches the superclass; slots 1–3 are not cast or stored.
	super(bindingComponent, view);
	this.rootLayout = (FrameLayout) bindings[0];
	// Clears the root tag before setRootTag attaches this binding, as the other bindings here do.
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
