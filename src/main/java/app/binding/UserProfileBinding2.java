/*
 * Builds the binding for a user row. mapBindings walks the root's view tree and fills a nine-slot
 * array: slot 0 holds the root and slots 1 to 8 hold the views whose ids sViewsWithIds lists. The
 * private constructor casts those slots in order for the base class. No variables are bound, so
 * the dirty flag only records a pending rebind: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for item_chats_users_list: finds each view by its id and hands them to AbstractUserProfileBinding.
 */
public final class UserProfileBinding2 extends AbstractUserProfileBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot n is the n-th view argument of the
     * super call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_badge, 1);
        sViewsWithIds.put(R.id.tv_id, 2);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 3);
        sViewsWithIds.put(R.id.fan_icon, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.iv_profile, 7);
        sViewsWithIds.put(R.id.tv_subscription, 8);
    }

    public long mDirtyFlags = -1;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root's slot 0 plus the eight mapped ids; the null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7], (android.view.View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, since the layout binds no expressions.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
