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
    @NonNull
    public final Button namecardButton;
    @NonNull
    public final Button hostButton;
    @NonNull
    public final ImageView bestCrewBadge;
    @NonNull
    public final ImageView superCrewBadge;
    @NonNull
    public final ImageView profileButton;
    @NonNull
    public final ImageView blockButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView subscribeButton;
    @NonNull
    public final FrameLayout layoutCalmelix;
    @NonNull
    public final FrameLayout layoutSubscription;
    @NonNull
    public final LinearLayout layoutSubscriptionAutoIng;
    @NonNull
    public final LinearLayout layoutSubscriptionDayIng;
    @NonNull
    public final LinearLayout expireLayout;
    @NonNull
    public final TextView followersView;
    @NonNull
    public final TextView fansView;
    @NonNull
    public final TextView followingsView;
    @NonNull
    public final TextView expiredLabel;
    @NonNull
    public final TextView subscribeLabel;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView expireText;

    public ProfileDetailBindingBase(Object _bindingComponent, View _root,
            BadgeView viewModel,
            Button followButton,
            ImageView bestCrewBadge,
            ImageView superCrewBadge,
            ImageView profileButton,
            ImageView blockButton,
            ImageView closeButton,
            ImageView profileImage,
            ImageView subscribeButton,
            FrameLayout layoutCalmelix,
            FrameLayout layoutSubscription,
            LinearLayout layoutSubscriptionAutoIng,
            LinearLayout layoutSubscriptionDayIng,
            LinearLayout expireLayout,
            TextView followersView,
            TextView followingsView,
            TextView expiredLabel,
            TextView subscribeLabel,
            TextView nicknameView,
            TextView expireText) {
        super(_bindingComponent, _root, 0);
        this.viewModel = viewModel;
        this.followButton = followButton;
        this.namecardButton = followButton;
        this.hostButton = followButton;
        this.bestCrewBadge = bestCrewBadge;
        this.superCrewBadge = superCrewBadge;
        this.profileButton = profileButton;
        this.blockButton = blockButton;
        this.closeButton = closeButton;
        this.profileImage = profileImage;
        this.subscribeButton = subscribeButton;
        this.layoutCalmelix = layoutCalmelix;
        this.layoutSubscription = layoutSubscription;
        this.layoutSubscriptionAutoIng = layoutSubscriptionAutoIng;
        this.layoutSubscriptionDayIng = layoutSubscriptionDayIng;
        this.expireLayout = expireLayout;
        this.followersView = followersView;
        this.fansView = followersView;
        this.followingsView = followingsView;
        this.expiredLabel = expiredLabel;
        this.subscribeLabel = subscribeLabel;
        this.codeView = subscribeLabel;
        this.nicknameView = nicknameView;
        this.expireText = expireText;
    }
}
