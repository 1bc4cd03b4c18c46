/*
 * Binds a subscription plan dialog rooted at a FrameLayout. Twelve views are mapped by id: eight
 * go into the fields of PurchaseDialogBinding and four texts stay as locals. The constructor then
 * clears the root's tag, registers the binding on the root and marks it dirty, after which
 * dirtyFlags alone records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class SubscriptionPlanBinding extends PurchaseDialogBinding  {

    //region variables
    public final FrameLayout rootLayout;
    //endregion

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_benefit_view, 2);
        viewIdMap.put(R.id.btn_close, 3);
        viewIdMap.put(R.id.tv_rcv_cookie_cnt, 4);
        viewIdMap.put(R.id.btn_charge, 5);
        viewIdMap.put(R.id.layout_subscription_item1, 6);
        viewIdMap.put(R.id.tv_item1, 7);
        viewIdMap.put(R.id.tv_item1_right, 8);
        viewIdMap.put(R.id.tv_item_desc1, 9);
        viewIdMap.put(R.id.layout_subscription_item2, 10);
        viewIdMap.put(R.id.tv_item2, 11);
        viewIdMap.put(R.id.tv_item_desc2, 12);
    }

    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 for the root and 1 to 12 as numbered in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against PurchaseDialogBinding's parameters: chargeButton gets btn_charge (5),
        // closeImage gets btn_close (3), item1Layout and item2Layout get the two subscription item
        // layouts (6, 10), benefitText gets tv_benefit_view (2), itemDesc1Text and itemDesc2Text
        // get tv_item_desc1 and tv_item_desc2 (9, 12), and cookieCountText gets tv_rcv_cookie_cnt
        // (4). btn_close is cast to ImageView, so that view must be one.
        super(bindingComponent, root, (Button) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[6],
                (LinearLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[4]);

        TextView tvItem1 = (TextView) bindings[7];

        TextView tvItem1Right = (TextView) bindings[8];

        TextView tvItem2 = (TextView) bindings[11];

        TextView tvTitle = (TextView) bindings[1];

        rootLayout = (FrameLayout) bindings[0];

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is accepted and nothing is stored.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
