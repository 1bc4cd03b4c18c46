/*
 * Concrete binding for a live-broadcast list screen that finds its views by id, hands them to
 * BaseLiveListBinding and tracks only whether a rebind is pending. The public constructor runs
 * mapBindings with viewIdMap to fill a 16-slot array, then the private constructor casts each slot
 * to its expected view type. There are no binding expressions: dirtyFlags goes to 1 on
 * invalidateAll and to 0 on executeBindings, all under the instance lock, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import vn.blablaenm.blabla.R;

public final class LiveListBinding extends BaseLiveListBinding  {
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings; any nonzero
     * value counts as dirty.
     */
    public long dirtyFlags = -1;


    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, and the
     * largest slot, 15, fixes the array size at 16.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.coordinatorLayout, 1);
        viewIdMap.put(R.id.appBarLayout, 2);
        viewIdMap.put(R.id.layout_top, 3);
        viewIdMap.put(R.id.scrollView_category, 4);
        viewIdMap.put(R.id.layout_category, 5);
        viewIdMap.put(R.id.layout_order_last, 6);
        viewIdMap.put(R.id.tv_last_live, 7);
        viewIdMap.put(R.id.layout_order_lastest_popular, 8);
        viewIdMap.put(R.id.tv_like, 9);
        viewIdMap.put(R.id.layout_order_accmulate_popular, 10);
        viewIdMap.put(R.id.tv_accmulate_popular, 11);
        viewIdMap.put(R.id.swipeRefreshLayout, 12);
        viewIdMap.put(R.id.rv_bla_record, 13);
        viewIdMap.put(R.id.none_layout, 14);
        viewIdMap.put(R.id.none_image, 15);
    }

    private LiveListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayout) bindings[5], (LinearLayout) bindings[10],
            (LinearLayout) bindings[6], (LinearLayout) bindings[8],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[14], (RecyclerView) bindings[13], (HorizontalScrollView) bindings[4], (SwipeRefreshLayout) bindings[12],
            (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[9]);

        // Type-checks the views that the base binding does not keep
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        ImageView noneImage = (ImageView) bindings[15];

        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view once the slot-0 root's tag has been cleared on
        // the line above.
        setRootTag(_root);
        invalidateAll();
    }


    public LiveListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 must exceed every slot in viewIdMap; set below 16, slot 15 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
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
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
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
