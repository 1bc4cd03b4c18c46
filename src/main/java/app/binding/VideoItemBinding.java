/*
 * Concrete binding for a video list item whose root is a LinearLayout; mapBindings fills a 9-slot
 * array, and only the view_dim view from slot 2 reaches ViewBaseBinding. The other seven mapped
 * views are cast only to check their types, so they stay reachable solely through the view
 * hierarchy. Dirty tracking keeps the usual cycle: -1 at start, 1 on invalidateAll and 0 on
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class VideoItemBinding extends ViewBaseBinding  {
    public long dirtyFlags = -1;


    /**
     * Eight ids take slots 1 to 8, so with the root at slot 0 the array length is 9.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_corver, 1);
        viewIdMap.put(R.id.view_dim, 2);
        viewIdMap.put(R.id.iv_subscription, 3);
        viewIdMap.put(R.id.iv_adult, 4);
        viewIdMap.put(R.id.tv_duration, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_category, 7);
        viewIdMap.put(R.id.tv_cookie_cnt, 8);
    }


    private VideoItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Passes only the view from slot 2, so any other view a caller needs must be looked up on
        // the root.
        super(_bindingComponent, _root, (View) bindings[2]);
        // Type-checks the views that the base binding does not keep
        ImageView ivAdult = (ImageView) bindings[4];
        ImageView ivCover = (ImageView) bindings[1];
        ImageView ivSubscription = (ImageView) bindings[3];
        TextView tvCategory = (TextView) bindings[7];
        TextView tvCookieCnt = (TextView) bindings[8];
        TextView tvDuration = (TextView) bindings[5];
        TextView tvTitle = (TextView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // A count below 9 would leave no room for slot 8, tv_cookie_cnt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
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
