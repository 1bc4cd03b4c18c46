/*
 * Abstract base holding the WebView root, with 0 observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
public static final int zeroFlag;
public final WebView webView;

	static {
		// Assigned once in the static initializer and never changed, as the field is final.
		zeroFlag = 0;
	}

	public WebViewBindingBase(Object bindingComponent ,View root , WebView webView ) {
		super(bindingComponent, root, 0);
		this.webView = webView;
	}
	}
