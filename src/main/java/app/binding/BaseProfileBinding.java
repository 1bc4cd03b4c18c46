package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import kr.zalbevio.blabla.ui.BadgeView;

/**
 * Base of ProfileBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final BadgeView bestCrewBadge;
    @NonNull
    public final TextView blaRecordIndicator;
    @NonNull
    public final View blaRecordTab;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView cookieIndicator;
    @NonNull
    public final View cookieTab;
    @NonNull
    public final ImageView coverImageButton;
    @NonNull
    public final TextView fanBoardIndicator;
    @NonNull
    public final View fanBoardTab;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView friendIndicator;
    @NonNull
    public final View friendTab;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView superCrewBadge;
    @NonNull
    public final FrameLayout layoutProfileImage;
    @NonNull
    public final TextView commentEditButton;
    @NonNull
    public final TextView myBlablaIndicator;
    @NonNull
    public final View myBlablaTab;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final ImageView tabButton;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView profileImageButton;
    @NonNull
    public final ImageView settingButton;
    @NonNull
    public final TextView subscriptionIndicator;
    @NonNull
    public final View subscriptionTab;
    @NonNull
    public final View userInfoView;

    public BaseProfileBinding(Object _bindingComponent, View _root,
            ImageView backgroundImage,
            BadgeView bestCrewBadge,
            TextView blaRecordIndicator,
            View blaRecordTab,
            EditText commentEdit,
            TextView commentText,
            TextView cookieIndicator,
            View cookieTab,
            ImageView coverImageButton,
            TextView fanBoardIndicator,
            View fanBoardTab,
            FrameLayout frameLayout,
            TextView friendIndicator,
            View friendTab,
            TextView codeText,
            ImageView coverImage,
            ImageView superCrewBadge,
            FrameLayout layoutProfileImage,
            TextView commentEditButton,
            View myBlablaTab,
            TextView nicknameText,
            ImageView tabButton,
            CircleImageView profileImage,
            ImageView profileImageButton,
            ImageView settingButton,
            TextView subscriptionIndicator,
            View subscriptionTab,
            View userInfoView) {
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.bestCrewBadge = bestCrewBadge;
        this.blaRecordIndicator = blaRecordIndicator;
        this.blaRecordTab = blaRecordTab;
        this.commentEdit = commentEdit;
        this.commentText = commentText;
        this.cookieIndicator = cookieIndicator;
        this.cookieTab = cookieTab;
        this.coverImageButton = coverImageButton;
        this.fanBoardIndicator = fanBoardIndicator;
        this.fanBoardTab = fanBoardTab;
        this.frameLayout = frameLayout;
        this.friendIndicator = friendIndicator;
        this.friendTab = friendTab;
        this.codeText = codeText;
        this.coverImage = coverImage;
        this.superCrewBadge = superCrewBadge;
        this.layoutProfileImage = layoutProfileImage;
        this.commentEditButton = commentEditButton;
        this.myBlablaIndicator = commentEditButton;
        this.myBlablaTab = myBlablaTab;
        this.nicknameText = nicknameText;
        this.tabButton = tabButton;
        this.profileImage = profileImage;
        this.profileImageButton = profileImageButton;
        this.settingButton = settingButton;
        this.subscriptionIndicator = subscriptionIndicator;
        this.subscriptionTab = subscriptionTab;
        this.userInfoView = userInfoView;
    }
}
