/*
 * Concrete binding for a profile live item. It maps ten layout ids to slots 1 to 10 and lets
 * mapBindings collect the views into an 11-slot array. From that array the constructor keeps only
 * the slot-0 root frame. It binds no variables, so dirtyFlags moves from -1 to 1 in invalidateAll
 * and to 0 in executeBindings, with every access made under a lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class ProfileLiveItemBinding extends BaseBinding {
    /**
     * Slot values here must stay below the 11 passed to mapBindings. Slot 10 uses an id from a
     * different R class, as noted below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.main_image, 2);
        sViewsWithIds.put(R.id.secret, 3);
        sViewsWithIds.put(R.id.profile_live_bg, 4);
        sViewsWithIds.put(R.id.profile_live_image, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.profile_live_circle, 7);
        sViewsWithIds.put(R.id.people_image, 8);
        sViewsWithIds.put(R.id.cnt_people_text, 9);
        // This id comes from the io.galvezo R class rather than the app's R.id. It must be the
        // same id the layout uses, or slot 10 stays empty.
        sViewsWithIds.put(io.galvezo.R.id.title, 10);
    }

    public ProfileLiveItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the largest slot, 10, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ProfileLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the component and the root. Apart from bindings[0], no entry of
        // the array is read here, so the views in slots 1 to 10 are not held by this class.
        super(bindingComponent, root);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the root view, so the binding can be looked up from it.
        setRootTag(root);
        // Ensures a binding pass is requested for the new instance.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, which includes the initial -1 as well as the 1
            // set by invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
