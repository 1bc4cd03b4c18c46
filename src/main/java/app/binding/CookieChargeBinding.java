/*
 * Binds a cookie charge-and-send dialog with a title, a close button, a horizontally scrolling
 * host strip, a received-count text, six cookie option layouts, a send-count field and a send
 * button. The constructor maps 15 slots once, hands seven typed views to the superclass, and keeps
 * the root FrameLayout itself. Because no expressions are bound, a rebind only clears a dirty flag
 * guarded by the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class CookieChargeBinding extends CategoryScrollBinding {
	/**
	 * Keys are view ids and values are slot indexes into the array from mapBindings. Index 0 is
	 * reserved for the root, so numbering starts at 1.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.tv_title, 1);
		VIEW_ID_MAP.put(R.id.btn_close, 2);
		VIEW_ID_MAP.put(R.id.horizontal_host, 3);
		VIEW_ID_MAP.put(R.id.layout_host, 4);
		VIEW_ID_MAP.put(R.id.tv_rcv_cookie_cnt, 5);
		VIEW_ID_MAP.put(R.id.btn_charge, 6);
		VIEW_ID_MAP.put(R.id.layout_cookie_0, 7);
		VIEW_ID_MAP.put(R.id.layout_cookie_1, 8);
		VIEW_ID_MAP.put(R.id.layout_cookie_2, 9);
		VIEW_ID_MAP.put(R.id.layout_cookie_3, 10);
		VIEW_ID_MAP.put(R.id.layout_cookie_4, 11);
		VIEW_ID_MAP.put(R.id.layout_cookie_5, 12);
		VIEW_ID_MAP.put(R.id.et_send_cookie_cnt, 13);
		VIEW_ID_MAP.put(R.id.btn_send, 14);
	}

	public long mDirtyFlags = -1;
	public final FrameLayout rootLayout;

	public CookieChargeBinding(DataBindingComponent bindingComponent, View root) {
		// 15 is the highest slot, 14, plus one for the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
	}

	// Maps the views once so they can be handed to the superclass constructor.
	private CookieChargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each slot is cast to the type the superclass expects. For example, btn_charge was given
		// slot 6, so bindings[6] becomes the first Button argument, and btn_send's slot 14 becomes
		// the second. A view of another type in the layout makes the cast throw
		// ClassCastException.
		super(bindingComponent, root, (Button) bindings[6], (ImageView) bindings[2], (Button) bindings[14], (EditText) bindings[13], (HorizontalScrollView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty flag to 1 and schedules a rebind, but only after every field is assigned.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value, including the initial -1, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
