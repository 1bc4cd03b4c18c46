/*
 * Binds a list screen holding a count text and a RecyclerView. mapBindings fills four slots from a
 * three-id table, and the private constructor passes two of them to the superclass. It clears the
 * tag on the root LinearLayout without keeping it. The dirty flag only records whether
 * executeBindings is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class CookieListBinding extends CookieListBindingBase {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.iv_back, 1);
		indexByViewId.put(R.id.tv_have_cookie, 2);
		indexByViewId.put(R.id.recyclerview, 3);
	}

	public CookieListBinding(DataBindingComponent bindingComponent, View view) {
	// 4 is the top index in the table, 3, plus one.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, indexByViewId));
	}

	private CookieListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	// Slot 1 is mapped but not passed on; slot 3 must hold a RecyclerView and slot 2 a TextView,
	// or the cast throws.
	super(bindingComponent, view, (RecyclerView) bindings[3], (TextView) bindings[2]);
	LinearLayout bindView = (LinearLayout) bindings[0];
	bindView.setTag(null);
	// Follows clearing the plain tag so the binding is stored on the root view.
	setRootTag(view);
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
