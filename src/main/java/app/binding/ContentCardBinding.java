/*
 * Binds a content card layout. The static table maps 14 ids to slots 1–14, mapBindings adds the
 * root in slot 0, and the private constructor casts every id slot into the superclass. It keeps
 * the root FrameLayout in a field. Binding work is limited to the dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ContentCardBinding extends ContentCardBindingBase {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.layout_content, 1);
		indexByViewId.put(R.id.layout_image, 2);
		indexByViewId.put(R.id.iv_corver, 3);
		indexByViewId.put(R.id.view_dim, 4);
		indexByViewId.put(R.id.tv_category, 5);
		indexByViewId.put(R.id.tv_duration, 6);
		indexByViewId.put(R.id.iv_subscription, 7);
		indexByViewId.put(R.id.iv_adult, 8);
		indexByViewId.put(R.id.tv_title, 9);
		indexByViewId.put(R.id.tv_nickname, 10);
		indexByViewId.put(R.id.layout_discount, 11);
		indexByViewId.put(R.id.tv_discount_type, 12);
		indexByViewId.put(R.id.tv_ori_cookie_cnt, 13);
		indexByViewId.put(R.id.tv_last_cookie_cnt, 14);
	}

	public ContentCardBinding(DataBindingComponent bindingComponent, View view) {
	// 15 slots: index 0 for the root and 1–14 from the table.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, indexByViewId));
	}

	private ContentCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

	// Every table slot is passed, in the superclass's parameter order rather than slot order; for
	// example slot 8 comes first and slot 4, cast to plain View, comes last.
	super(bindingComponent, view, (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (FrameLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[9], (View) bindings[4]);
	this.rootLayout = (FrameLayout) bindings[0];
	// The tag was read by mapBindings; setRootTag then attaches this binding to the view passed
	// in.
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
			// Accepts any variable without storing it.
			return true;
		}
	
		@Override
		public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}
	}
