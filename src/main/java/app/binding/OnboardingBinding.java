/*
 * Binds an onboarding screen: a FrameLayout root holding a ViewPager2, a SpringDotsIndicator, a
 * start button and a skip TextView. The public constructor collects five views, and the private
 * constructor reorders them for OnboardingBaseBinding, which keeps the root as container.
 * invalidateAll then schedules a pass. With no variables or observed fields, that pass only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class OnboardingBinding extends OnboardingBaseBinding  {

    /**
     * Ids take slots 1 to 4, and slot 0 holds the root, which makes the size 5 used below.
     */
    public static final  SparseIntArray viewIdMap;
    static {
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.indicator, 2);
        viewIdMap.put(R.id.btn_start, 3);
        viewIdMap.put(R.id.tv_skip, 4);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: btn_start (3), indicator (2), root (0),
        // tv_skip (4) and viewPager (1).
        super(bindingComponent, root,         (android.widget.Button) bindings[3],        (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[2],        (android.widget.FrameLayout) bindings[0],        (android.widget.TextView) bindings[4],        (androidx.viewpager2.widget.ViewPager2) bindings[1]);
        // container is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the one dirty bit under the lock, then asks for a rebind outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
