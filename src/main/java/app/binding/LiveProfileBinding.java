/*
 * Binds a profile layout rooted at a FrameLayout. The constructor maps ten views by id and passes
 * none of them to the base, which receives only the component and root. Each mapped view is cast
 * to its expected type, so a layout whose view types differ fails at construction. Afterwards the
 * binding keeps only dirtyFlags: invalidateAll raises it to 1 and schedules a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class LiveProfileBinding extends ConfirmBaseBinding  {

    //region variables
    public final FrameLayout rootLayout;
    //endregion

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.content_layout, 1);
        viewIdMap.put(R.id.main_image, 2);
        viewIdMap.put(R.id.secret, 3);
        viewIdMap.put(R.id.profile_live_bg, 4);
        viewIdMap.put(R.id.profile_live_image, 5);
        viewIdMap.put(R.id.profile_image, 6);
        viewIdMap.put(R.id.profile_live_circle, 7);
        viewIdMap.put(R.id.people_image, 8);
        viewIdMap.put(R.id.cnt_people_text, 9);
        // This id comes from the io.galvezo R class, not the app's, so the layout must use that
        // same id.
        viewIdMap.put(io.galvezo.R.id.title, 10);
    }

    public LiveProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 for the root and 1 to 10 from viewIdMap, with slot 10 holding the title
        // from the io.galvezo ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private LiveProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        TextView cntPeopleText = (TextView) bindings[9];

        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];

        ImageView mainImage = (ImageView) bindings[2];

        ImageView peopleImage = (ImageView) bindings[8];

        CircleImageView profileImage = (CircleImageView) bindings[6];

        ImageView profileLiveBg = (ImageView) bindings[4];

        ImageView profileLiveCircle = (ImageView) bindings[7];

        CircleImageView profileLiveImage = (CircleImageView) bindings[5];

        ImageView secret = (ImageView) bindings[3];

        // Like every cast here, this throws ClassCastException if the view under that id has
        // another type; a null slot passes the cast unchanged.
        TextView title = (TextView) bindings[10];

        rootLayout = (FrameLayout) bindings[0];

        // The root must be found, because a null slot 0 makes this call throw.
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
        // No fields are observed, so a field change never asks for a rebind.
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
