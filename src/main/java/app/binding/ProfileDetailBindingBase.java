/*
 * Holds the views of a profile detail screen as final public fields, each set once by the
 * constructor from the views a binding subclass passes in. Several fields are second names for one
 * view, because the constructor assigns a single argument to two fields. Setting a listener or
 * visibility through either name therefore changes the same widget. The super call registers no
 * observable fields, so this class reacts to no data changes by itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kr.zalbevio.blabla.ui.BadgeView;

/**
 * Base of ProfileDetailBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ProfileDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final BadgeView viewModel;
    @NonNull
    public final Button followButton;
    /** The name-card (calmelix) frame. */
    @NonNull
    public final FrameLayout namecardButton;
    /** The report icon. */
    @NonNull
    public final ImageView hostButton;
    @NonNull
    public final ImageView bestCrewBadge;
    @NonNull
    public final ImageView superCrewBadge;
    /** The go-to-home icon. */
    @NonNull
    public final ImageView profileButton;
    @NonNull
    public final ImageView blockButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView profileImage;
    /** The subscription frame. */
    @NonNull
    public final FrameLayout subscribeButton;
    @NonNull
    public final FrameLayout layoutCalmelix;
    @NonNull
    public final FrameLayout layoutSubscription;
    @NonNull
    public final LinearLayout layoutSubscriptionAutoIng;
    @NonNull
    public final LinearLayout layoutSubscriptionDayIng;
    /** Subscribed until a date: holds expireText. */
    @NonNull
    public final LinearLayout expireLayout;
    @NonNull
    public final TextView followersView;
    @NonNull
    public final TextView fansView;
    @NonNull
    public final TextView followingsView;
    /** Subscribed with no end date. */
    @NonNull
    public final LinearLayout expiredLabel;
    /** Not subscribed. */
    @NonNull
    public final LinearLayout subscribeLabel;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView expireText;

    /**
     * Arguments arrive in layout order, not field order. For example, reportButton comes ninth
     * among the views and layoutSubscriptionNone has no same-named field. A subclass must pass
     * each view in exactly this position, because two views of one type swapped in the call still
     * compile but land in each other's fields.
     */
    public ProfileDetailBindingBase(Object _bindingComponent, View _root,
            BadgeView viewModel,
            Button followButton,
            ImageView bestCrewBadge,
            ImageView superCrewBadge,
            ImageView profileButton,
            ImageView blockButton,
            ImageView closeButton,
            ImageView profileImage,
            ImageView reportButton,
            FrameLayout layoutCalmelix,
            FrameLayout layoutSubscription,
            LinearLayout layoutSubscriptionAutoIng,
            LinearLayout layoutSubscriptionDayIng,
            LinearLayout layoutSubscriptionNone,
            TextView fansView,
            TextView followersView,
            TextView followingsView,
            TextView codeView,
            TextView nicknameView,
            TextView expireText) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.viewModel = viewModel;
        this.followButton = followButton;
        // namecardButton and layoutCalmelix both take the layoutCalmelix argument, so they are one
        // FrameLayout under two names.
        this.namecardButton = layoutCalmelix;
        // The reportButton argument is kept only as hostButton; no field carries its name.
        this.hostButton = reportButton;
        this.bestCrewBadge = bestCrewBadge;
        this.superCrewBadge = superCrewBadge;
        this.profileButton = profileButton;
        this.blockButton = blockButton;
        this.closeButton = closeButton;
        this.profileImage = profileImage;
        // subscribeButton and layoutSubscription are the same frame, both set from the
        // layoutSubscription argument.
        this.subscribeButton = layoutSubscription;
        this.layoutCalmelix = layoutCalmelix;
        this.layoutSubscription = layoutSubscription;
        this.layoutSubscriptionAutoIng = layoutSubscriptionAutoIng;
        this.layoutSubscriptionDayIng = layoutSubscriptionDayIng;
        // expireLayout aliases layoutSubscriptionDayIng, so hiding one hides the other, along with
        // the expireText inside it.
        this.expireLayout = layoutSubscriptionDayIng;
        this.followersView = followersView;
        this.fansView = fansView;
        this.followingsView = followingsView;
        // expiredLabel is the layoutSubscriptionAutoIng view. The next line makes subscribeLabel
        // the only field holding the layoutSubscriptionNone argument.
        this.expiredLabel = layoutSubscriptionAutoIng;
        this.subscribeLabel = layoutSubscriptionNone;
        this.codeView = codeView;
        this.nicknameView = nicknameView;
        this.expireText = expireText;
    }
}
