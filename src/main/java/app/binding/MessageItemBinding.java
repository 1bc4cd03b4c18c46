/*
 * Binds one message row. mapBindings fills eight slots from a seven-id table, and the private
 * constructor passes every slot, including the root in slot 0, to the superclass. It then clears
 * the root tag and requests a rebind. executeBindings only resets the dirty flag, because no
 * variables are held.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class MessageItemBinding extends MessageBindingBase {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	
	static {
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.iv_profile, 1);
		indexByViewId.put(R.id.tv_nickname, 2);
		indexByViewId.put(R.id.tv_code, 3);
		indexByViewId.put(R.id.tv_msg, 4);
		indexByViewId.put(R.id.tv_date, 5);
		indexByViewId.put(R.id.tv_cookie_cnt, 6);
		indexByViewId.put(R.id.tv_answer, 7);
	}

	public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
	// 8 slots: slot 0 for the root plus the seven table ids.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, indexByViewId));
	}

	private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

	// Unlike the other bindings here, the root LinearLayout from slot 0 goes to the superclass as
	// an argument instead of into a field of this class.
	super(bindingComponent, view, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
	// rootLayout is inherited and not assigned here; this call needs the superclass to have set it
	// from that root argument.
	rootLayout.setTag(null);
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
