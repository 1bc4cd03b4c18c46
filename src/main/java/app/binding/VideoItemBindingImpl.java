/*
 * Binds an inflated layout to VideoItemBinding4. mapBindings collects the root and eleven mapped
 * views into a 12-slot array. The constructor passes the ImageViews, FrameLayout, TextViews and
 * the view_dim View to the superclass and keeps the root FrameLayout in rootLayout. It then tags
 * the root with this binding and requests a rebind through invalidateAll, whose only effect here
 * is to set mDirtyFlags.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class VideoItemBindingImpl extends VideoItemBinding4 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.layout_image, 2);
        sViewsWithIds.put(R.id.iv_corver, 3);
        sViewsWithIds.put(R.id.view_dim, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.iv_subscription, 7);
        sViewsWithIds.put(R.id.iv_adult, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        // tv_nickname, at slot 11, is the last one, so the array has 12 entries, 0 through 11.
        sViewsWithIds.put(R.id.tv_nickname, 11);
    }
    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments run in slot order 8, 3, 2, 9, 6, 11, 10, 4. Four TextViews sit in a row, so a
        // swapped pair still compiles; match each slot to the superclass parameter it fills.
        super(_bindingComponent, _root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root and must be a FrameLayout for this cast to succeed.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId while discarding the value, so calling it never schedules a
     * rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
