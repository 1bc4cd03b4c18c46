/*
 * Maps seven id-tagged views of a FrameLayout-rooted layout, including a WebView, into an 8-slot
 * array and passes all seven to BlaMallBinding in that class's parameter order. Construction then
 * clears the root's tag, registers the binding on the root and requests a rebind. executeBindings
 * binds nothing and only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class WebPlayerBinding
        extends BlaMallBinding {
    /**
     * webview gets slot 1, so bindings[1] must be a WebView or the constructor's cast fails.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.layout_player, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.iv_sound, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1;

    public WebPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, and webview through iv_close at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WebPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is iv_close, iv_profile, iv_sound, then layout_player, tv_nickname, tv_title,
        // webview. The three ImageViews share a type, so swapping them compiles but assigns them
        // to the wrong fields.
        super(bindingComponent, root
                , (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (WebView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
