/*
 * Binds a layout whose root is itself a WebView. mapBindings with one slot and no id table returns
 * only the root, which goes straight to WebViewBinding3. The constructor then clears webView's
 * tag, registers the binding on the root and requests a rebind, which only resets mDirtyFlags.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding4
        extends WebViewBinding3 {
    public long mDirtyFlags = -1;

    public WebViewBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
                , (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
