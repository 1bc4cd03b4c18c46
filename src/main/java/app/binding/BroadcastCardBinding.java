/*
 * Binds a broadcast card layout by locating its views once and handing them to BroadcastCardBase.
 * The public constructor runs mapBindings over the root, using sViewsWithIds to place each
 * id-bearing view in a fixed slot of a 13-entry array. The private constructor then casts those
 * slots into the base-class constructor. Rebinding state lives in dirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's monitor. With no variables or
 * observed fields, executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class BroadcastCardBinding extends BroadcastCardBase {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so ids
     * start at 1 and the size passed to mapBindings is the highest slot plus one (12 + 1 = 13).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.main_image, 2);
        sViewsWithIds.put(R.id.view_dim, 3);
        sViewsWithIds.put(R.id.content_title_text, 4);
        sViewsWithIds.put(R.id.people_image, 5);
        sViewsWithIds.put(R.id.cnt_people_text, 6);
        sViewsWithIds.put(R.id.like_image, 7);
        sViewsWithIds.put(R.id.like_text, 8);
        sViewsWithIds.put(R.id.brdcast_time, 9);
        sViewsWithIds.put(R.id.brdcast_category, 10);
        sViewsWithIds.put(R.id.brdcast_duration, 11);
        sViewsWithIds.put(R.id.brdcast_cookie, 12);
    }

    public BroadcastCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private BroadcastCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor, not slot order: bindings[10] comes
        // first because R.id.brdcast_category was put at slot 10.
        super(bindingComponent, root
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (ImageView) bindings[2]
                , (View) bindings[3]
                );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        return false;
    }
}
