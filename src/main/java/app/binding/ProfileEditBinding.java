/*
 * Binds a profile edit form with a scroll container, a nickname field with error text, a country
 * row, a gender radio group with three choices, and a category list. The constructor maps 11
 * slots, passes six typed views up, and clears the root LinearLayout's tag without keeping the
 * layout. State is a single dirty flag under the object's lock, and executeBindings only resets it
 * because no expressions are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class ProfileEditBinding extends SearchBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		// This id comes from io.galvezo.R, not the app's R; slot 1 is filled only if the layout's
		// view has that id value.
		VIEW_ID_MAP.put(io.galvezo.R.id.scrollView, 1);
		VIEW_ID_MAP.put(R.id.et_nickname, 2);
		VIEW_ID_MAP.put(R.id.tv_error, 3);
		VIEW_ID_MAP.put(R.id.layout_country, 4);
		VIEW_ID_MAP.put(R.id.et_country, 5);
		VIEW_ID_MAP.put(R.id.radioGroup_gender, 6);
		VIEW_ID_MAP.put(R.id.radio_man, 7);
		VIEW_ID_MAP.put(R.id.radio_woman, 8);
		VIEW_ID_MAP.put(R.id.radio_not, 9);
		VIEW_ID_MAP.put(R.id.rv_category, 10);
	}

	public long mDirtyFlags = -1;

	public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
		// 11 is ten mapped ids plus the root slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
	}

	// Maps the views once so they can be handed to the superclass constructor.
	private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// radio_man (7) and radio_woman (8) are passed as RadioButtons; slot 1 is cast to
		// NestedScrollView and slot 10 to RecyclerView. A cast fails with ClassCastException if
		// the layout's view is of another type.
		super(bindingComponent, root, (EditText) bindings[2], (RadioButton) bindings[7], (RadioButton) bindings[8], (RecyclerView) bindings[10], (NestedScrollView) bindings[1], (TextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// invalidateAll runs after the tags are set, so the scheduled rebind sees a finished
		// binding.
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			// Returns true for any id without keeping the value.
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so no field change ever triggers a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
