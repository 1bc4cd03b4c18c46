/*
 * Binds a list screen's layout. mapBindings fills a 10-slot array, with the root in slot 0 and the
 * table's views in slots 1–9, and six of those slots are cast into the superclass. The root
 * LinearLayout is untagged but not kept in a field. No variables or observable fields are handled,
 * so a rebind only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import vn.blablaenm.blabla.R;

public final class CategoryListBinding extends CategoryListBindingBase {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.coordinatorLayout, 1);
		indexByViewId.put(R.id.appBarLayout, 2);
		indexByViewId.put(R.id.layout_top, 3);
		indexByViewId.put(R.id.scrollView_category, 4);
		indexByViewId.put(R.id.layout_category, 5);
		indexByViewId.put(R.id.swipeRefreshLayout, 6);
		indexByViewId.put(R.id.rv_bla_record, 7);
		indexByViewId.put(R.id.none_layout, 8);
		indexByViewId.put(R.id.none_image, 9);
	}

	public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
	// 10 is the top index, 9, plus one; an id added to the table needs this count raised as well.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, indexByViewId));
	}

	private CategoryListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

	// Slots 1, 2 and 9 are mapped but not handed on, and the arguments follow the superclass's
	// parameter order rather than slot order.
	super(bindingComponent, view, (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (RecyclerView) bindings[7], (HorizontalScrollView) bindings[4], (SwipeRefreshLayout) bindings[6]);
	LinearLayout bindView = (LinearLayout) bindings[0];
	// mapBindings has already read this tag, so it is cleared; setRootTag then records this
	// binding on the root view.
	bindView.setTag(null);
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
