/*
 * Binds a broadcast list item layout by locating its 18 id-bearing views plus the root and passing
 * them to BroadcastItemBase. mapBindings fills a 19-slot array from the root using sViewsWithIds.
 * The private constructor casts each slot to the view type the base expects, then marks the root
 * and requests a first rebind. dirtyFlags is the only mutable state: invalidateAll raises it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class BroadcastItemBinding extends BroadcastItemBase {

    @NonNull
    public final FrameLayout rootLayout;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.iv_corver, 2);
        sViewsWithIds.put(R.id.view_dim, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.tv_admin_comment, 6);
        sViewsWithIds.put(R.id.iv_subscription, 7);
        sViewsWithIds.put(R.id.iv_adult, 8);
        sViewsWithIds.put(R.id.iv_secret, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_category, 11);
        sViewsWithIds.put(R.id.tv_tags, 12);
        sViewsWithIds.put(R.id.tv_play_cnt, 13);
        sViewsWithIds.put(R.id.tv_like_cnt, 14);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 15);
        sViewsWithIds.put(R.id.layout_profile, 16);
        sViewsWithIds.put(R.id.iv_profile, 17);
        sViewsWithIds.put(R.id.tv_nickname, 18);
    }

    public BroadcastItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds
    private BroadcastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 18 is handed over exactly once, in the base constructor's parameter
        // order; for example bindings[8], the iv_adult image, goes first. A layout view whose
        // class differs from its cast throws ClassCastException here.
        super(bindingComponent, root
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[17]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (View) bindings[3]
                );
        // The root occupies slot 0, which sViewsWithIds never uses, and is kept here as the
        // concrete FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set), which is nonzero, so hasPendingBindings is true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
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
