/*
 * Binds a form layout with a texture preview view, several EditTexts including a
 * HashTagEditTextView, a CategoryView and a Button, handing them to BroadcastSetupBinding.
 * mapBindings fills a 23-slot array from the root using sViewsWithIds. The private constructor
 * casts the slots in the base constructor's order, keeps the root FrameLayout, tags it and
 * requests a rebind. No variables exist, so executeBindings only clears dirtyFlags and setVariable
 * accepts any id without storing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.ui.CategoryView;
import kr.zalbevio.blabla.util.ui.AutoFitTextureView;
import kr.zalbevio.blabla.util.ui.HashTagEditTextView;

import vn.blablaenm.blabla.R;

public final class VideoUploadBinding extends BroadcastSetupBinding {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The 22 ids occupy slots 1 to 22 and slot 0 is the root, giving the 23 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.textureView, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.iv_mall, 5);
        sViewsWithIds.put(R.id.iv_bgm, 6);
        sViewsWithIds.put(R.id.tv_bgm_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.categoryView, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.tv_title_cnt, 12);
        sViewsWithIds.put(R.id.tv_option, 13);
        sViewsWithIds.put(R.id.iv_option_arrow, 14);
        sViewsWithIds.put(R.id.layout_option, 15);
        sViewsWithIds.put(R.id.et_welcome_comment, 16);
        sViewsWithIds.put(R.id.et_tag, 17);
        sViewsWithIds.put(R.id.et_exit_comment, 18);
        sViewsWithIds.put(R.id.btn_start, 19);
        sViewsWithIds.put(R.id.layout_type_select, 20);
        sViewsWithIds.put(R.id.tv_type_audio, 21);
        sViewsWithIds.put(R.id.tv_type_video, 22);
    }

    public VideoUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private VideoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows BroadcastSetupBinding's parameters: btn_start from slot 19 first, then
        // categoryView from slot 10. The CategoryView, HashTagEditTextView and AutoFitTextureView
        // casts fail with ClassCastException if the layout uses other classes at those ids.
        super(bindingComponent, root
                , (Button) bindings[19]
                , (CategoryView) bindings[10]
                , (EditText) bindings[18]
                , (HashTagEditTextView) bindings[17]
                , (EditText) bindings[11]
                , (EditText) bindings[16]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[20]
                , (AutoFitTextureView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Shared rebind state: nonzero means pending; it starts at -1 and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Read under the monitor so a value written by invalidateAll on another thread is
                // seen here.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every change.
        return false;
    }
}
