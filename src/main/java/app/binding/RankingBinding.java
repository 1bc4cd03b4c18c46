/*
 * Binds the ranking screen's empty-state layout, my-ranking row, ranking list and my-ranking text
 * into ListScreenBinding through a 7-slot view array. The back icon and title are cast but kept by
 * no field. The dirty-flag methods share mDirtyFlags under the instance lock, and a rebind only
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RankingBinding extends ListScreenBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.iv_back, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_title, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_my_ranking, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_my_ranking, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.rv_ranking, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_empty, 6);
    }

    public RankingBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 plus six ids; rv_ranking at 5 becomes the RecyclerView argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class, so layout_empty (6) comes before layout_my_ranking
        // (3).
        super(bindingComponent, root, (LinearLayout) bindings[6], (RelativeLayout) bindings[3],
                (RecyclerView) bindings[5], (TextView) bindings[4]);
        // Views the base binding keeps no field for are only type-checked.
        ImageView ivBack = (ImageView) bindings[1];
        TextView tvTitle = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Checked under the same lock that invalidateAll and executeBindings take, so a flag
        // written on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            mDirtyFlags = 0L;
        }
    }
}
