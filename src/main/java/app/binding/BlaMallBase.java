/*
 * Holds the views of a panel with a close button, several content sections and their count or
 * title labels. All views are set once as public final fields. The constructor's parameter order
 * differs from the field order in two places, so callers must follow the parameter list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BlaMallBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BlaMallBase extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout layoutBlaMall;
    @NonNull
    public final LinearLayout layoutBlaMallContents;
    @NonNull
    public final LinearLayout layoutBlaParties;
    @NonNull
    public final LinearLayout layoutBlaRecords;
    @NonNull
    public final LinearLayout layoutSeltaNo;
    @NonNull
    public final LinearLayout layoutBlaRecord;
    @NonNull
    public final TextView tvBlaMallCount;
    @NonNull
    public final TextView tvHostContents;
    @NonNull
    public final TextView tvBlaRecordCount;
    @NonNull
    public final TextView tvSeltaNoTitle;

    /**
     * In this list layoutBlaMallContents precedes layoutBlaMall, tvSeltaNoTitle precedes
     * tvBlaRecordCount, and tvHostContents comes last. These are runs of six LinearLayouts and
     * four TextViews, so a swap by field order would compile and quietly bind the wrong section or
     * label.
     */
    public BlaMallBase(Object _bindingComponent, View _root,
            ImageView btnClose,
            LinearLayout layoutBlaMallContents,
            LinearLayout layoutBlaMall,
            LinearLayout layoutBlaParties,
            LinearLayout layoutBlaRecords,
            LinearLayout layoutSeltaNo,
            LinearLayout layoutBlaRecord,
            TextView tvBlaMallCount,
            TextView tvSeltaNoTitle,
            TextView tvBlaRecordCount,
            TextView tvHostContents) {
        // The 0 means no local observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.layoutBlaMall = layoutBlaMall;
        this.layoutBlaMallContents = layoutBlaMallContents;
        this.layoutBlaParties = layoutBlaParties;
        this.layoutBlaRecords = layoutBlaRecords;
        this.layoutSeltaNo = layoutSeltaNo;
        this.layoutBlaRecord = layoutBlaRecord;
        this.tvBlaMallCount = tvBlaMallCount;
        this.tvHostContents = tvHostContents;
        this.tvBlaRecordCount = tvBlaRecordCount;
        this.tvSeltaNoTitle = tvSeltaNoTitle;
    }
}
