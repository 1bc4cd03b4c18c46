/*
 * Binds a layout whose root is itself a WebView. mapBindings runs with no id table and one slot,
 * and the root in slot 0 is passed to the superclass. The dirty flag follows the same cycle: it is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends WebViewBindingBase {
	public long dirtyFlags = -1l;

	public WebViewBinding(DataBindingComponent bindingComponent, View view) {
	// Size 1 and a null table: only the root is collected, so the layout needs no other ids.
	this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
	}

	private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	super(bindingComponent, view, (WebView) bindings[0]);
	// webView is the inherited field holding slot 0, which here is also the root.
	webView.setTag(null);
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
