/*
 * Base for a binding that keeps no child views and observes no fields. It passes on only the
 * component and the root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBaseBinding extends ViewDataBinding {
	public ConfirmBaseBinding(Object _bindingComponent, View _root
	) {
		super(_bindingComponent, _root, 0);
	}

}
