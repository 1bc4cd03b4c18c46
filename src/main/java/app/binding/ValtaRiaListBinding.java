/*
 * Binds a ValtaRia list layout rooted at a CoordinatorLayout. Twelve slots are mapped by id: the
 * root and eight views go to BaseValtaRiaBinding, while the app bar, none image and none text stay
 * as locals. After the base constructor, the root's tag is cleared, the binding is registered on
 * the root and it is marked dirty. dirtyFlags is the only state the class changes, set to 1 by
 * invalidateAll and to 0 by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import vn.blablaenm.blabla.R;

public final class ValtaRiaListBinding extends BaseValtaRiaBinding  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.layout_top, 2);
        viewIdMap.put(R.id.layout_order_like, 3);
        viewIdMap.put(R.id.tv_like, 4);
        viewIdMap.put(R.id.layout_order_last, 5);
        viewIdMap.put(R.id.tv_last, 6);
        viewIdMap.put(R.id.swipeRefreshLayout, 7);
        viewIdMap.put(R.id.rv_valtaria, 8);
        viewIdMap.put(R.id.none_layout, 9);
        viewIdMap.put(R.id.none_image, 10);
        viewIdMap.put(R.id.none_text, 11);
    }

    public ValtaRiaListBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root and 1 to 11 as numbered in viewIdMap, so none_text lands in
        // slot 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private ValtaRiaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, must be a CoordinatorLayout. The rest follow the base order:
        // layout_order_last (5), layout_order_like (3), layout_top (2), none_layout (9),
        // rv_valtaria (8), swipeRefreshLayout (7), tv_last (6), tv_like (4).
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (LinearLayout) bindings[5],
                (LinearLayout) bindings[3], (LinearLayout) bindings[2], (ConstraintLayout) bindings[9],
                (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (TextView) bindings[6],
                (TextView) bindings[4]);

        // A view under appBarLayout that is not an AppBarLayout fails this cast during
        // construction.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];

        ImageView noneImage = (ImageView) bindings[10];

        TextView noneText = (TextView) bindings[11];

        // rootLayout is not declared in this class, so this clears the tag through an inherited
        // field.
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id and keeps nothing, since there are no variable fields.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit; no view is updated.
            dirtyFlags = 0;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // This is true from construction until the first executeBindings call, because
                // invalidateAll leaves the flags at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
