/*
 * Binds one comment row's layout. mapBindings fills 15 slots by the id table, the private
 * constructor casts eleven of them into the superclass, and it keeps the root FrameLayout itself.
 * The dirty flag moves from 1, set by invalidateAll, to 0, set by executeBindings, and
 * hasPendingBindings reports whether it is still nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class CommentItemBinding extends CommentItemBindingBase {
	/**
	 * Overwritten with 1 by invalidateAll in the constructor, so after construction
	 * hasPendingBindings returns true until the scheduled executeBindings runs.
	 */
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.my_comment_layout, 1);
		indexByViewId.put(R.id.my_profile_image, 2);
		indexByViewId.put(R.id.my_comment_edit_layout, 3);
		indexByViewId.put(R.id.my_comment, 4);
		indexByViewId.put(R.id.my_comment_edit_text, 5);
		indexByViewId.put(R.id.my_comment_edit_button, 6);
		indexByViewId.put(R.id.my_nickname_code, 7);
		indexByViewId.put(R.id.my_comment_time, 8);
		indexByViewId.put(R.id.my_modify_button, 9);
		indexByViewId.put(R.id.my_modify_divider, 10);
		indexByViewId.put(R.id.my_delete_button, 11);
		indexByViewId.put(R.id.my_bottom, 12);
		indexByViewId.put(R.id.my_like_icon, 13);
		indexByViewId.put(R.id.my_like_count, 14);
	}

	public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
	// 15 covers the root in slot 0 plus the 14 ids in the table.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, indexByViewId));
	}

	private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

	// Slots 1, 3 and 12 are not passed on. Each cast requires the view at that id to be the named
	// type, for example slot 10 must be a TextView, or construction throws ClassCastException.
	super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[6], (EditText) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[14], (ImageView) bindings[13], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (CircleImageView) bindings[2]);
	this.rootLayout = (FrameLayout) bindings[0];
	// If slot 0 were empty, rootLayout would be null and this call would throw
	// NullPointerException.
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
			// Any variable id is reported as handled, but nothing is stored.
			return true;
		}
	
		@Override
		public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// The superclass is given 0 tracked fields, so there is no field change to report.
			return false;
		}
	}
