/*
 * Binds a party item layout rooted at a FrameLayout. It maps eleven views by id and passes only
 * created_time to DetailBindingBase; the other ten are cast and kept as locals. The root is kept
 * as a public field, cleared of its tag and registered with setRootTag before invalidateAll marks
 * the binding dirty. From then on dirtyFlags is the only changing state: invalidateAll sets it to
 * 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class PartyItemBinding extends DetailBindingBase  {

    //region variables
    public final FrameLayout rootLayout;
    //endregion

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.main_image, 2);
        viewIdMap.put(R.id.iv_badge_adult, 3);
        viewIdMap.put(R.id.iv_party_type, 4);
        viewIdMap.put(R.id.content_title_text, 5);
        viewIdMap.put(R.id.people_image, 6);
        viewIdMap.put(R.id.cnt_people_text, 7);
        viewIdMap.put(R.id.category_text, 8);
        viewIdMap.put(R.id.created_time, 9);
        viewIdMap.put(R.id.accum_join_count, 10);
        viewIdMap.put(R.id.accum_cookie_count, 11);
    }

    public PartyItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root and 1 to 11 in the order of viewIdMap, for example 9 for
        // created_time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private PartyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor runs first, so slot 9 must hold a TextView or null here, or the
        // cast throws.
        super(bindingComponent, root, (TextView) bindings[9]);

        TextView accumCookieCount = (TextView) bindings[11];

        TextView accumJoinCount = (TextView) bindings[10];

        TextView categoryText = (TextView) bindings[8];

        TextView cntPeopleText = (TextView) bindings[7];

        LinearLayout contentLayout = (LinearLayout) bindings[1];

        TextView contentTitleText = (TextView) bindings[5];

        ImageView ivBadgeAdult = (ImageView) bindings[3];

        ImageView ivPartyType = (ImageView) bindings[4];

        ImageView mainImage = (ImageView) bindings[2];

        ImageView peopleImage = (ImageView) bindings[6];

        rootLayout = (FrameLayout) bindings[0];

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending mark; no views are updated, because the binding holds no
            // variables.
            dirtyFlags = 0;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // A non-zero value covers both the initial -1 and the 1 set by invalidateAll.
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
