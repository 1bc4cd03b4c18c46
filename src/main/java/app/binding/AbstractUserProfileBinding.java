/*
 * Holds the user profile layout's views as final fields, set once from the subclass's constructor
 * call.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of UserProfileBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class AbstractUserProfileBinding extends ViewDataBinding {
    public final ImageView badgeImage;
    public final TextView codeText;
    public final TextView cookieText;
    public final View fanIcon;
    public final View moreButton;
    public final TextView nicknameText;
    public final ImageView profileImage;
    public final View subscriberIcon;

    /**
     * Same-typed parameters can be swapped without a compile error: two ImageViews, three
     * TextViews and three plain Views, each placed only by position.
     */
    public AbstractUserProfileBinding(Object _bindingComponent, View _root,
            ImageView badgeImage,
            TextView codeText,
            TextView cookieText,
            View fanIcon,
            View moreButton,
            TextView nicknameText,
            ImageView profileImage,
            View subscriberIcon) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.badgeImage = badgeImage;
        this.codeText = codeText;
        this.cookieText = cookieText;
        this.fanIcon = fanIcon;
        this.moreButton = moreButton;
        this.nicknameText = nicknameText;
        this.profileImage = profileImage;
        this.subscriberIcon = subscriberIcon;
    }
}
