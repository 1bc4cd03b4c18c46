/*
 * Collects the profile screen's views into final typed fields. These include background and cover
 * images, a BadgeView, tab labels with their indicator views, follow and unfollow images, a gift
 * button, crew badges, profile and live images, and nickname and code texts. A subclass supplies
 * 28 views in one constructor call, and 31 fields are declared, so the parameter list defines what
 * must be passed. Some fields are filled from a parameter with another name, so the constructor
 * body, not the names, tells which view a field holds. Nothing here tracks observables or
 * evaluates expressions.
 */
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
    public final BadgeView profileView;
    @NonNull
    public final TextView blaRecordTab;
    @NonNull
    public final TextView recordTab;
    @NonNull
    public final View blaRecordIndicator;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView fanBoardTab;
    @NonNull
    public final View fanBoardIndicator;
    @NonNull
    public final ImageView followText;
    @NonNull
    public final ImageView followingBtnImg;
    @NonNull
    public final ImageView unfollowText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView friendListTab;
    @NonNull
    public final View friendListIndicator;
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
    public final LinearLayout myBlablaTab;
    @NonNull
    public final View myBlablaIndicator;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView liveBadge;
    @NonNull
    public final ImageView liveProfileImage;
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

    /**
     * Arguments follow their own order rather than field order: unfollowButton is eighth and
     * codeText fourteenth, while their fields are declared last. Tabs arrive as a label followed
     * by a View indicator (blaRecord, fanBoard, friendList). myBlablaTab is the exception: its
     * label is a LinearLayout, not a TextView.
     */
    public ProfileBase(Object _bindingComponent, View _root,
            ImageView backgroundImage,
            BadgeView profileView,
            TextView blaRecordTab,
            View blaRecordIndicator,
            TextView commentText,
            TextView fanBoardTab,
            View fanBoardIndicator,
            ImageView unfollowButton,
            ImageView followingBtnImg,
            FrameLayout frameLayout,
            TextView friendListTab,
            View friendListIndicator,
            ImageView giftButton,
            TextView codeText,
            ImageView bestCrewBadge,
            ImageView superCrewBadge,
            LinearLayout myBlablaTab,
            View myBlablaIndicator,
            CircleImageView profileImage,
            CircleImageView liveProfileImage,
            ImageView liveBadge,
            ImageView liveRing,
            ImageView calmelixButton,
            View topView,
            ImageView followButton,
            ImageView followText,
            TextView titleNicknameText,
            TextView nicknameText) {
        // A local field count of 0 means no observable fields are watched for this screen.
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.profileView = profileView;
        this.blaRecordTab = blaRecordTab;
        this.recordTab = blaRecordTab;
        this.blaRecordIndicator = blaRecordIndicator;
        this.commentText = commentText;
        this.fanBoardTab = fanBoardTab;
        this.fanBoardIndicator = fanBoardIndicator;
        this.followText = followText;
        this.followingBtnImg = followingBtnImg;
        this.unfollowText = followingBtnImg;
        this.frameLayout = frameLayout;
        this.friendListTab = friendListTab;
        this.friendListIndicator = friendListIndicator;
        this.giftButton = giftButton;
        this.nicknameText = nicknameText;
        this.coverImage = backgroundImage;
        this.bestCrewBadge = bestCrewBadge;
        this.superCrewBadge = superCrewBadge;
        this.myBlablaTab = myBlablaTab;
        this.myBlablaIndicator = myBlablaIndicator;
        // profileImage and liveProfileImage are adjacent CircleImageView arguments, so swapping
        // them compiles. liveProfileImage is stored in a plain ImageView field, so callers see
        // only the ImageView API through it.
        this.profileImage = profileImage;
        this.liveBadge = liveBadge;
        this.liveProfileImage = liveProfileImage;
        this.liveRing = liveRing;
        this.calmelixButton = calmelixButton;
        this.topView = topView;
        // The trailing arguments topView, followButton, followText, titleNicknameText and
        // nicknameText are assigned here and above in a different order. Each goes to its own
        // field, so the assignment order does not change the result.
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
        this.titleNicknameText = titleNicknameText;
        this.codeText = codeText;
    }
}
