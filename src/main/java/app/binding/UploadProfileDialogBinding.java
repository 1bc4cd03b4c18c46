/*
 * Binds a profile upload dialog rooted at a FrameLayout and maps thirteen views by id; nine of
 * them go to BaseProfileUploadBinding and four stay as locals. The constructor clears the root's
 * tag, registers this binding on the root and calls invalidateAll. A new instance therefore
 * reports pending bindings until executeBindings resets dirtyFlags to 0.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class UploadProfileDialogBinding extends BaseProfileUploadBinding  {

    //region variables
    public final FrameLayout rootLayout;
    //endregion

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_close, 2);
        viewIdMap.put(R.id.rv_profile, 3);
        viewIdMap.put(R.id.layout_my_upload, 4);
        viewIdMap.put(R.id.upload_image, 5);
        viewIdMap.put(R.id.upload_text, 6);
        viewIdMap.put(R.id.guide_text1, 7);
        viewIdMap.put(R.id.layout_sub_desc, 8);
        viewIdMap.put(R.id.tv_name, 9);
        viewIdMap.put(R.id.tv_desc, 10);
        viewIdMap.put(R.id.iv_clear, 11);
        viewIdMap.put(R.id.btn_cancel, 12);
        viewIdMap.put(R.id.btn_confirm, 13);
    }

    public UploadProfileDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 for the root and 1 to 13 in the order of viewIdMap; ids that are not
        // found leave null slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private UploadProfileDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes, in the base's order, btn_cancel (12), btn_close as an ImageView (2), btn_confirm
        // (13), iv_clear (11), layout_my_upload (4), layout_sub_desc (8), rv_profile (3), tv_desc
        // (10) and tv_name (9); a view of another type fails its cast here.
        super(bindingComponent, root, (Button) bindings[12], (ImageView) bindings[2], (Button) bindings[13],
                (ImageView) bindings[11], (LinearLayout) bindings[4], (LinearLayout) bindings[8],
                (RecyclerView) bindings[3], (TextView) bindings[10], (TextView) bindings[9]);

        TextView guideText1 = (TextView) bindings[7];

        TextView tvTitle = (TextView) bindings[1];

        ImageView uploadImage = (ImageView) bindings[5];

        TextView uploadText = (TextView) bindings[6];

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
        // With no observed fields, a field change never triggers a rebind.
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
        // Schedules a rebind rather than running executeBindings now; until it runs,
        // hasPendingBindings returns true.
        requestRebind();
    }
}
