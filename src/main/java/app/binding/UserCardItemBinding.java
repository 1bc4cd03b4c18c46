package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

/**
 * Binds a user card item. Four views go to the base class.
 */
public final class UserCardItemBinding extends ProfileHeaderBindingBase  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.content_layout, 2);
        viewIdMap.put(R.id.profile_image, 3);
        viewIdMap.put(R.id.nickname_text, 4);
        viewIdMap.put(R.id.code_text, 5);
        // This id comes from the io.galvezo R class, not the app's, so the layout must use that
        // same id. If the id is not found, slot 6 stays null and a null Button reaches the base.
        viewIdMap.put(io.galvezo.R.id.action_text, 6);
    }

    public UserCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private UserCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes action_text (6), nickname_text (4), code_text (5), profile_image (3).
        super(bindingComponent, root, (Button) bindings[6], (TextView) bindings[4], (TextView) bindings[5],
                (CircleImageView) bindings[3]);

        // cardView must be a CardView and content_layout a ConstraintLayout, or these casts throw.
        CardView cardView = (CardView) bindings[1];

        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];

        LinearLayout rootLayout = (LinearLayout) bindings[0];

        // Clears the root's plain tag before setRootTag attaches this binding to the root.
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
            // Set before requestRebind, so a check made during the rebind sees the binding as
            // dirty.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
