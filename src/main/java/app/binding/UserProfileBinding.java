/*
 * Concrete binding for a user profile card: the public constructor fills a 14-slot array through
 * viewIdMap, and the private one hands all thirteen mapped views to BaseUserProfileBinding, then
 * clears the root LinearLayout's tag and registers this binding on the root. Rebinds are tracked
 * only by dirtyFlags, which starts at -1, is set to 1 by invalidateAll and reset to 0 by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class UserProfileBinding extends BaseUserProfileBinding  {
    public long dirtyFlags = -1;


    /**
     * Thirteen ids in slots 1 to 13 plus the root at slot 0 give the count of 14.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_profile, 1);
        viewIdMap.put(R.id.layout_circle, 2);
        viewIdMap.put(R.id.iv_profile, 3);
        viewIdMap.put(R.id.view_circle, 4);
        viewIdMap.put(R.id.iv_badge_admin, 5);
        viewIdMap.put(R.id.iv_badge, 6);
        viewIdMap.put(R.id.tv_subscription, 7);
        viewIdMap.put(R.id.tv_nickname, 8);
        viewIdMap.put(R.id.tv_code, 9);
        viewIdMap.put(R.id.tv_cookie, 10);
        viewIdMap.put(R.id.tv_follow, 11);
        viewIdMap.put(R.id.btn_force_exit, 12);
        viewIdMap.put(R.id.view_line, 13);
    }

    private UserProfileBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
            // The base takes views in its own parameter order, not by slot: btn_force_exit from
            // slot 12 comes first, and the plain Views view_circle and view_line, slots 4 and 13,
            // come last in that order; swapping same-typed arguments would still compile.
            super(_bindingComponent, _root, (Button) bindings[12], (ImageView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[3], (View) bindings[2], (FrameLayout) bindings[1],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8],
                (TextView) bindings[7],
                (View) bindings[4], (View) bindings[13]);


        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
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
    /**
     * Marks the binding dirty, then requests a rebind outside the lock.
     */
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
