/*
 * Abstract base that holds one CheckBox reference and passes 0 as the count of observable fields
 * to track.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
public final CheckBox checkBox;

	public CheckBoxBindingBase(Object bindingComponent ,View root , CheckBox checkBox ) {
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
	}
	}
