/*
 * Builds the binding for activity_bla_record_play. mapBindings fills a 31-slot array from the
 * root's tree, with slot 0 for the root and slots 1 to 30 for the ids in sViewsWithIds. The
 * constructor then casts each slot to its widget type and passes the views in order to the base
 * class. No variables are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binding for activity_bla_record_play: finds each view by its id and hands them to AbstractVideoCardBinding.
 */
public final class VideoCardBinding extends AbstractVideoCardBinding {
    /**
     * Maps view id to slot number. The numbers run from 1 to 30 with no gaps, and slot n is the
     * n-th view argument of the super call, so inserting an id means renumbering every later slot
     * and the cast list together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auto_play_check, 1);
        sViewsWithIds.put(R.id.iv_adult, 2);
        sViewsWithIds.put(R.id.iv_badge, 3);
        sViewsWithIds.put(R.id.iv_bestcrew, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.iv_host_like, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.iv_mute, 8);
        sViewsWithIds.put(R.id.iv_profile, 9);
        sViewsWithIds.put(R.id.iv_replay, 10);
        sViewsWithIds.put(R.id.iv_secret, 11);
        sViewsWithIds.put(R.id.iv_subscription, 12);
        sViewsWithIds.put(R.id.iv_supercrew, 13);
        sViewsWithIds.put(R.id.layout_ad, 14);
        sViewsWithIds.put(R.id.layout_background, 15);
        sViewsWithIds.put(R.id.layout_playing, 16);
        sViewsWithIds.put(R.id.layout_records, 17);
        sViewsWithIds.put(R.id.layout_sponsor, 18);
        sViewsWithIds.put(R.id.loading_view, 19);
        sViewsWithIds.put(R.id.progress_view, 20);
        sViewsWithIds.put(R.id.rv_records, 21);
        sViewsWithIds.put(R.id.tv_category, 22);
        sViewsWithIds.put(R.id.tv_cookies, 23);
        sViewsWithIds.put(R.id.tv_likes, 24);
        sViewsWithIds.put(R.id.tv_list_title, 25);
        sViewsWithIds.put(R.id.tv_nickname, 26);
        sViewsWithIds.put(R.id.tv_plays, 27);
        sViewsWithIds.put(R.id.tv_seconds, 28);
        sViewsWithIds.put(R.id.tv_tags, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1;

    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is slot 0 for the root plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with a
        // ClassCastException. Slot 20 is a CircleProgressView from the circleprogress library.
        super(bindingComponent, root, (android.widget.CheckBox) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.LinearLayout) bindings[14], (android.view.View) bindings[15], (android.view.View) bindings[16], (android.widget.LinearLayout) bindings[17], (android.view.View) bindings[18], (android.view.View) bindings[19], (at.grabner.circleprogress.CircleProgressView) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30]);
        ((View) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding from
        // that view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single flag bit marks a rebind as pending; requestRebind schedules
            // executeBindings, which has nothing to apply and only clears the flag.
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
