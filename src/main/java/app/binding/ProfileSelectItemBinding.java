/*
 * Concrete binding for a profile picker item: mapBindings fills a 3-slot array with the root
 * FrameLayout, a selection layout and the profile image. The constructor passes the latter two to
 * ImageItemBinding2 and keeps the root in rootLayout. The dirty flag starts at -1, becomes 1 on
 * invalidateAll and 0 on executeBindings, and no variable or field drives any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ProfileSelectItemBinding extends ImageItemBinding2  {
    public long dirtyFlags = -1;


    /**
     * Two ids in slots 1 and 2 plus the root at slot 0 make the array length 3.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_select, 1);
        viewIdMap.put(R.id.iv_profile, 2);
    }

    public final FrameLayout rootLayout;
    private ProfileSelectItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The image from slot 2 goes before the layout from slot 1, matching the base
        // constructor's parameter order.
        super(_bindingComponent, _root, (ImageView) bindings[2], (FrameLayout) bindings[1]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    public ProfileSelectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
