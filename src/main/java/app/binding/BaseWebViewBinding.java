/*
 * Abstract binding that exposes a single web view supplied by a subclass. The zero passed to super
 * means no fields are observed.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public BaseWebViewBinding(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
