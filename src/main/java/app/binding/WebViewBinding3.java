package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's one WebView, assigned once by the constructor.
 */
public abstract class WebViewBinding3 extends ViewDataBinding {
  public final WebView webView;

  public WebViewBinding3(Object _bindingComponent, View _root,
      WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
