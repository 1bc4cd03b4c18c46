/*
 * Holds the views of a user profile card or popup, shared out to public final fields by a single
 * constructor call. Only 13 views come in, but there are 23 fields. Most views are stored under
 * two names, and one TextView is stored under four. Code that reads any of these alias fields
 * therefore works on the same view object as its partner field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of UserProfileBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button forceExitButton;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView roleBadge;
    @NonNull
    public final ImageView fanBadge;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View statusIcon;
    @NonNull
    public final View onlineIndicator;
    @NonNull
    public final FrameLayout layoutProfile;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView subscriberBadge;
    @NonNull
    public final TextView hostSubscriberBadge;
    @NonNull
    public final TextView hostSubscriberIcon;
    @NonNull
    public final TextView hostLabel;
    @NonNull
    public final View mikeIcon;
    @NonNull
    public final View micIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final View managerDivider;

    /**
     * Takes 13 views in this order and stores them in 23 fields. The aliasing below is fixed here,
     * so adding a distinct view for an alias field means adding a parameter and changing its
     * assignment.
     */
    public BaseUserProfileBinding(Object _bindingComponent, View _root,
            Button forceExitButton,
            ImageView badgeImage,
            ImageView roleBadge,
            ImageView profileImage,
            View statusIcon,
            FrameLayout layoutProfile,
            TextView codeText,
            TextView cookieText,
            TextView followButton,
            TextView nicknameText,
            TextView subscriberBadge,
            View mikeIcon,
            View divider) {
        // The 0 declares no local observable fields for ViewDataBinding to watch.
        super(_bindingComponent, _root, 0);
        this.forceExitButton = forceExitButton;
        this.badgeImage = badgeImage;
        // badgeIcon gets the same ImageView as badgeImage. The next lines pair fields in the same
        // way: fanBadge with roleBadge, avatarImage with profileImage, and onlineIndicator with
        // statusIcon.
        this.badgeIcon = badgeImage;
        this.roleBadge = roleBadge;
        this.fanBadge = roleBadge;
        this.profileImage = profileImage;
        this.avatarImage = profileImage;
        this.statusIcon = statusIcon;
        this.onlineIndicator = statusIcon;
        this.layoutProfile = layoutProfile;
        this.codeText = codeText;
        this.cookieText = cookieText;
        this.followButton = followButton;
        // moreButton and followButton are one TextView, so a click listener set through moreButton
        // replaces the one set through followButton.
        this.moreButton = followButton;
        this.nicknameText = nicknameText;
        this.subscriberBadge = subscriberBadge;
        // hostSubscriberBadge, hostSubscriberIcon and hostLabel all point at the subscriberBadge
        // view. Setting hostLabel's text to "Host" and then subscriberBadge's text to "3" leaves
        // the one view showing "3".
        this.hostSubscriberBadge = subscriberBadge;
        this.hostSubscriberIcon = subscriberBadge;
        this.hostLabel = subscriberBadge;
        this.mikeIcon = mikeIcon;
        // micIcon and mikeIcon name the same view, as do managerDivider and divider on the
        // following lines.
        this.micIcon = mikeIcon;
        this.divider = divider;
        this.managerDivider = divider;
    }
}
