/*
 * Declares an abstract data-binding class for a dialog with a close icon, a done button, two
 * checkboxes and two row layouts, and inflates that dialog's layout. The constructor stores each
 * view once and then exposes it under extra field names, so several fields refer to one view
 * object. A change made through any alias, such as rbPublic or adultSwitch, affects the same
 * CheckBox.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableOptionsBinding extends ViewDataBinding {
	public static final int LOCAL_FIELD_COUNT;
	public final android.widget.ImageView ivClose;
	public final android.widget.ImageView dismissArea;
	public final android.widget.Button btnDone;
	public final android.widget.Button confirmButton;
	public final android.widget.CheckBox rbPublic;
	public final android.widget.CheckBox adultSwitch;
	public final android.widget.CheckBox adultCheck;
	public final android.widget.CheckBox rbPrivate;
	public final android.widget.CheckBox subscriptionSwitch;
	public final android.widget.CheckBox notifyCheck;
	public final android.widget.LinearLayout layoutPublic;
	public final android.widget.LinearLayout adultToggle;
	public final android.widget.LinearLayout layoutPrivate;
	public final android.widget.LinearLayout subscriptionToggle;

	static {
		LOCAL_FIELD_COUNT = 0;
	}

	public CheckableOptionsBinding(Object _bindingComponent, View _root, android.widget.ImageView _ivClose, android.widget.Button _btnDone, android.widget.CheckBox _rbPublic, android.widget.CheckBox _rbPrivate, android.widget.LinearLayout _layoutPublic, android.widget.LinearLayout _layoutPrivate) {
		// The 0 tells the base binding there are no observable local fields, matching
		// LOCAL_FIELD_COUNT. Each alias reads the field assigned just before it, so it must come
		// after its source field.
		super(_bindingComponent, _root, 0);
		this.ivClose = _ivClose;
		this.dismissArea = this.ivClose;
		this.btnDone = _btnDone;
		this.confirmButton = this.btnDone;
		this.rbPublic = _rbPublic;
		this.adultSwitch = this.rbPublic;
		this.adultCheck = this.rbPublic;
		this.rbPrivate = _rbPrivate;
		this.subscriptionSwitch = this.rbPrivate;
		this.notifyCheck = this.rbPrivate;
		this.layoutPublic = _layoutPublic;
		this.adultToggle = this.layoutPublic;
		this.layoutPrivate = _layoutPrivate;
		this.subscriptionToggle = this.layoutPrivate;
	}

	public static CheckableOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		// Inflates the dialog layout with no binding component and returns it as this type;
		// attachToRoot decides whether the new view is added to root.
		return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_valtaria_setting, root, attachToRoot, null);
	}
}
