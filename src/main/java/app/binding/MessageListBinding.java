/*
 * Maps the nine identified views of a FrameLayout-rooted layout into a 10-slot array and passes
 * eight of them, typed, to the parent constructor. Construction then clears the root's tag,
 * registers the binding on the root view and calls invalidateAll, which sets the single dirty flag
 * and requests a rebind. executeBindings clears that flag without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MessageListBinding extends CookieChargeScreen {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_receive, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.view_receive_line, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_send, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.view_send_line, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_not_read_cnt, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.rv_list, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_btm_desc, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public MessageListBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 10 slots: the ids use 1 to 9, and slot 0 holds the root.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 10, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private MessageListBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // Slots 4 and 6, the two line views, are passed as plain View, so any view type fits
        // there. The other six must match their casts or construction throws ClassCastException.
        super(selectedComponent, view
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a flag set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, keeps nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
