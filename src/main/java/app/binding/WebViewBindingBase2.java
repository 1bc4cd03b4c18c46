/*
 * Abstract binding base that holds one WebView supplied by a subclass, and passes 0 to
 * ViewDataBinding, so no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase2 extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final WebView webView;

    public WebViewBindingBase2(Object dataBindingComponent, View root, WebView webView) {
        super(dataBindingComponent, root, 0);
        this.webView = webView;
    }
}
