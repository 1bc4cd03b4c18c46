/*
 * Concrete binding for a vote status layout. mapBindings fills a five-slot array from the static
 * id table. The private constructor passes four views to SummaryBinding in the base's parameter
 * order and keeps slot 0 as the root frame. Its one piece of state, dirtyFlags, is set to 1 by
 * invalidateAll and cleared by executeBindings, with every access under a lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class VoteStatusBinding extends SummaryBinding {
    /**
     * Maps four layout ids to slots 1 to 4, each below the 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_btm, 3);
        sViewsWithIds.put(R.id.tv_vote_action_txt, 4);
    }

    public VoteStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the largest slot, 4 for tv_vote_action_txt, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private VoteStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, not slots. The first argument is slot 3, layout_btm,
        // as a LinearLayout, followed by slots 1, 2 and 4 as TextViews.
        super(bindingComponent, root, (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view property is set.
            this.dirtyFlags = 0;
        }
    }
}
