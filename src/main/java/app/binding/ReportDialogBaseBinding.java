/*
 * Keeps the views of a report dialog, including its cancel and close controls, block, profile and
 * report icons, a report layout and three text views, as final fields. Each is assigned once from
 * the constructor argument of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ReportDialogBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ReportDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView ivBlock;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final LinearLayout layoutReport;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTxt;

    /**
     * Arguments come in the same order as the fields, grouped by widget type. Passing two of the
     * three ImageViews or TextViews in swapped positions still compiles, so a subclass must match
     * this order exactly.
     */
    public ReportDialogBaseBinding(Object _bindingComponent, View _root,
            Button btnCancel,
            ImageView btnClose,
            ImageView ivBlock,
            ImageView ivProfile,
            ImageView ivReport,
            LinearLayout layoutReport,
            TextView tvDate,
            TextView tvMsg,
            TextView tvTxt) {
        // With a local field count of 0, the binding registers no observable data for these views.
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.ivBlock = ivBlock;
        this.ivProfile = ivProfile;
        this.ivReport = ivReport;
        this.layoutReport = layoutReport;
        this.tvDate = tvDate;
        this.tvMsg = tvMsg;
        this.tvTxt = tvTxt;
    }
}
