/*
 * Binds a board screen with a scroll view, guide texts, an input field, a send button, a list and
 * a more button, located once by id. The public constructor fills a 10-slot array, and the private
 * one hands four of the slots to the base class, keeps slot 0 as the root frame, tags the root
 * with this binding and schedules a first rebind. A single dirty bit guarded by locking on this
 * tracks pending work, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.R;

public final class FanboardBinding2 extends CommentListBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        // scrollView comes from io.galvezo.R while the rest use the app's R. Only the integer id
        // matters, and it must match the view's id.
        idIndexMap.put(R.id.scrollView, 1);
        idIndexMap.put(vn.blablaenm.blabla.R.id.title_image, 2);
        idIndexMap.put(vn.blablaenm.blabla.R.id.guide_text1, 3);
        idIndexMap.put(vn.blablaenm.blabla.R.id.guide_text2, 4);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_input, 5);
        idIndexMap.put(vn.blablaenm.blabla.R.id.fanboard_edit, 6);
        idIndexMap.put(vn.blablaenm.blabla.R.id.send_button, 7);
        idIndexMap.put(vn.blablaenm.blabla.R.id.fanboard_recyclerView, 8);
        idIndexMap.put(vn.blablaenm.blabla.R.id.btn_more, 9);
    }

    public FanboardBinding2(DataBindingComponent component, View root) {
        // Size 10 is the nine listed ids plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, idIndexMap));
    }

    // Views are mapped once before the base constructor receives them
    private FanboardBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Order follows the base constructor's parameters: slot 9 (btn_more), slot 6
        // (fanboard_edit), slot 8 (fanboard_recyclerView), then slot 1 (scrollView). A mismatched
        // view type at any of these ids throws ClassCastException here.
        super(component, root,
        (Button) bindings[9],
        (EditText) bindings[6],
        (RecyclerView) bindings[8],
        (NestedScrollView) bindings[1]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0)  {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables or expressions feed these views, so a rebind has nothing to write and only
     * marks the binding clean.
     */
    @Override
    public final void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
