/*
 * Holds the thirteen views of a vote detail dialog layout as public final fields, stored one to
 * one from the constructor's arguments in the order the generated subclass passes them. The static
 * inflate builds that layout without a parent and returns its binding, typed as this base class.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VoteResultBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class VoteDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView exitButton;
    @NonNull
    public final Button modifyButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final Button endButton;
    @NonNull
    public final CheckBox rankingCheck;
    @NonNull
    public final LinearLayout endedView;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView voteCountText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView resultOpenText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final TextView titleText;

    public VoteDetailBinding(Object _bindingComponent, View _root,
            ImageView exitButton,
            Button modifyButton,
            Button shareButton,
            Button endButton,
            CheckBox rankingCheck,
            LinearLayout endedView,
            LinearLayout itemsLayout,
            TextView voteCountText,
            TextView deleteButton,
            TextView resultOpenText,
            TextView statusText,
            TextView periodText,
            TextView titleText) {
        // Zero local observable fields, so no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.exitButton = exitButton;
        this.modifyButton = modifyButton;
        this.shareButton = shareButton;
        this.endButton = endButton;
        this.rankingCheck = rankingCheck;
        this.endedView = endedView;
        this.itemsLayout = itemsLayout;
        this.voteCountText = voteCountText;
        this.deleteButton = deleteButton;
        this.resultOpenText = resultOpenText;
        this.statusText = statusText;
        this.periodText = periodText;
        this.titleText = titleText;
    }

    /**
     * Inflates dialog_host_vote_detail with a null parent and attach set to false, so the root
     * comes back unattached and the caller places it, for example with setContentView. The generic
     * result is cast to VoteDetailBinding, which holds only if the layout's generated binding
     * extends this class.
     */
    public static VoteDetailBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_host_vote_detail, null, false, null);
    }
}
