/*
 * Holds the views of the user's own profile screen as public final fields, so callers reach each
 * view directly instead of looking it up by id. A subclass supplies all the views in one
 * constructor call, and each is stored under its field name. After that the set of views never
 * changes. Because the fields are final and are assigned only here, every view must already exist
 * when the binding is built.
 */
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
    public final BadgeView badgeView;
    @NonNull
    public final ImageView bestCrewBadge;
    @NonNull
    public final TextView blaRecordTab;
    @NonNull
    public final View blaRecordIndicator;
    @NonNull
    public final EditText commentEdit;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final ImageView commentEditButton;
    @NonNull
    public final TextView cookieTab;
    @NonNull
    public final View cookieIndicator;
    @NonNull
    public final ImageView coverImageButton;
    @NonNull
    public final TextView fanBoardTab;
    @NonNull
    public final View fanBoardIndicator;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView friendTab;
    @NonNull
    public final View friendIndicator;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView superCrewBadge;
    @NonNull
    public final FrameLayout layoutProfileImage;
    @NonNull
    public final TextView myBlablaTab;
    @NonNull
    public final View myBlablaIndicator;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView tabButton;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView profileImageButton;
    @NonNull
    public final ImageView settingButton;
    @NonNull
    public final TextView subscriptionTab;
    @NonNull
    public final View subscriptionIndicator;
    @NonNull
    public final View userInfoView;

    /**
     * The parameter order differs from the field order, so a caller must follow this list rather
     * than the declarations above. For example, coverImage comes first here but is declared late
     * among the fields. Many parameters share a type, such as the ten ImageView or TextView slots.
     * Swapping two of them still compiles but binds the wrong view to a field, and nothing at
     * runtime reports it.
     */
    public BaseProfileBinding(Object _bindingComponent, View _root,
            ImageView coverImage,
            BadgeView badgeView,
            TextView blaRecordTab,
            View blaRecordIndicator,
            EditText commentEdit,
            TextView commentText,
            TextView cookieTab,
            View cookieIndicator,
            ImageView coverImageButton,
            TextView fanBoardTab,
            View fanBoardIndicator,
            FrameLayout frameLayout,
            TextView friendTab,
            View friendIndicator,
            TextView codeText,
            ImageView bestCrewBadge,
            ImageView superCrewBadge,
            FrameLayout layoutProfileImage,
            TextView myBlablaTab,
            View myBlablaIndicator,
            TextView nicknameText,
            ImageView commentEditButton,
            CircleImageView profileImage,
            ImageView profileImageButton,
            ImageView settingButton,
            TextView subscriptionTab,
            View subscriptionIndicator,
            View userInfoView) {
        // The 0 tells ViewDataBinding that this binding observes no local observable fields, so no
        // field change can trigger a rebind from this level.
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
        this.bestCrewBadge = bestCrewBadge;
        this.blaRecordTab = blaRecordTab;
        this.blaRecordIndicator = blaRecordIndicator;
        this.commentEdit = commentEdit;
        this.commentText = commentText;
        // commentEditButton arrives as the 22nd parameter, well after commentText, so it is
        // matched here by name and not by position.
        this.commentEditButton = commentEditButton;
        this.cookieTab = cookieTab;
        this.cookieIndicator = cookieIndicator;
        this.coverImageButton = coverImageButton;
        this.fanBoardTab = fanBoardTab;
        this.fanBoardIndicator = fanBoardIndicator;
        this.frameLayout = frameLayout;
        this.friendTab = friendTab;
        this.friendIndicator = friendIndicator;
        this.codeText = codeText;
        this.coverImage = coverImage;
        this.superCrewBadge = superCrewBadge;
        this.layoutProfileImage = layoutProfileImage;
        this.myBlablaTab = myBlablaTab;
        this.myBlablaIndicator = myBlablaIndicator;
        this.nicknameText = nicknameText;
        // tabButton is given the blaRecordTab view, so both fields refer to one TextView object.
        // Setting text, visibility or a click listener through either field changes that single
        // view. No separate view is passed in for tabButton.
        this.tabButton = blaRecordTab;
        this.profileImage = profileImage;
        this.profileImageButton = profileImageButton;
        this.settingButton = settingButton;
        this.subscriptionTab = subscriptionTab;
        this.subscriptionIndicator = subscriptionIndicator;
        this.userInfoView = userInfoView;
    }
}
