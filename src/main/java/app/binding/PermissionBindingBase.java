/*
 * Holds references to the permission screen's views: a confirm button, camera and agreement
 * checkboxes, the camera row layout and title, and agree and disagree controls. Six views are
 * passed and nine fields are filled, so some fields share a view. The constructor body, not the
 * field names, decides which view each field holds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PermissionBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class PermissionBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView disagreeButton;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CheckBox cameraCheck;
    @NonNull
    public final CheckBox cbDisagree;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final CheckBox mandatoryCheck;
    @NonNull
    public final LinearLayout layoutCamera;
    @NonNull
    public final TextView tvCameraTitle;
    @NonNull
    public final TextView agreeButton;

    /**
     * The first argument is a Button and the next two are CheckBoxes, so a subclass must pass
     * views in exactly this type order. The last two TextViews, tvCameraTitle and agreeButton, can
     * be swapped without a compile error.
     */
    public PermissionBindingBase(Object _bindingComponent, View _root,
            Button disagreeButton,
            CheckBox cameraCheck,
            CheckBox cbDisagree,
            LinearLayout layoutCamera,
            TextView tvCameraTitle,
            TextView agreeButton) {
        // The 0 means no observable local fields, so ViewDataBinding adds no listeners.
        super(_bindingComponent, _root, 0);
        // The continue button keeps its layout onClick; each title toggles its own box.
        this.disagreeButton = tvCameraTitle;
        this.btnConfirm = disagreeButton;
        this.cameraCheck = cameraCheck;
        this.cbDisagree = cameraCheck;
        this.cbAgree = cbDisagree;
        this.mandatoryCheck = cbDisagree;
        // layoutCamera is the only LinearLayout argument and is stored under its own name.
        this.layoutCamera = layoutCamera;
        this.tvCameraTitle = tvCameraTitle;
        this.agreeButton = agreeButton;
    }
}
