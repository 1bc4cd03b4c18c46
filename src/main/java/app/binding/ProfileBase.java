package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import kr.zalbevio.blabla.ui.BadgeView;

/**
 * Base of ProfileBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ProfileBase extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final BadgeView liveBadge;
    @NonNull
    public final TextView blaRecordTab;
    @NonNull
    public final View recordTab;
    @NonNull
    public final View blaRecordIndicator;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView unfollowText;
    @NonNull
    public final TextView fanBoardIndicator;
    @NonNull
    public final View fanBoardTab;
    @NonNull
    public final ImageView followText;
    @NonNull
    public final ImageView followingBtnImg;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView friendListIndicator;
    @NonNull
    public final View friendListTab;
    @NonNull
    public final ImageView giftButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView bestCrewBadge;
    @NonNull
    public final ImageView superCrewBadge;
    @NonNull
    public final LinearLayout myBlablaIndicator;
    @NonNull
    public final View myBlablaTab;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final CircleImageView profileImageLive;
    @NonNull
    public final ImageView liveProfileImage;
    @NonNull
    public final ImageView profileView;
    @NonNull
    public final ImageView liveRing;
    @NonNull
    public final ImageView calmelixButton;
    @NonNull
    public final View topView;
    @NonNull
    public final ImageView followButton;
    @NonNull
    public final ImageView unfollowButton;
    @NonNull
    public final TextView titleNicknameText;
    @NonNull
    public final TextView codeText;

    public ProfileBase(Object _bindingComponent, View _root,
            ImageView backgroundImage,
            BadgeView liveBadge,
            TextView blaRecordTab,
            View recordTab,
            TextView commentText,
            TextView unfollowText,
            View fanBoardTab,
            ImageView followText,
            ImageView followingBtnImg,
            FrameLayout frameLayout,
            TextView friendListIndicator,
            View friendListTab,
            ImageView giftButton,
            TextView nicknameText,
            ImageView coverImage,
            ImageView superCrewBadge,
            LinearLayout myBlablaIndicator,
            View myBlablaTab,
            CircleImageView profileImage,
            CircleImageView profileImageLive,
            ImageView liveProfileImage,
            ImageView profileView,
            ImageView calmelixButton,
            View topView,
            ImageView followButton,
            ImageView unfollowButton,
            TextView titleNicknameText,
            TextView codeText) {
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.liveBadge = liveBadge;
        this.blaRecordTab = blaRecordTab;
        this.recordTab = recordTab;
        this.blaRecordIndicator = recordTab;
        this.commentText = commentText;
        this.unfollowText = unfollowText;
        this.fanBoardIndicator = unfollowText;
        this.fanBoardTab = fanBoardTab;
        this.followText = followText;
        this.followingBtnImg = followingBtnImg;
        this.frameLayout = frameLayout;
        this.friendListIndicator = friendListIndicator;
        this.friendListTab = friendListTab;
        this.giftButton = giftButton;
        this.nicknameText = nicknameText;
        this.coverImage = coverImage;
        this.bestCrewBadge = coverImage;
        this.superCrewBadge = superCrewBadge;
        this.myBlablaIndicator = myBlablaIndicator;
        this.myBlablaTab = myBlablaTab;
        this.profileImage = profileImage;
        this.profileImageLive = profileImageLive;
        this.liveProfileImage = liveProfileImage;
        this.profileView = profileView;
        this.liveRing = profileView;
        this.calmelixButton = calmelixButton;
        this.topView = topView;
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.titleNicknameText = titleNicknameText;
        this.codeText = codeText;
    }
}
