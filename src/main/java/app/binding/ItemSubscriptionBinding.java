/*
 * Holds nine view fields set once by the constructor from eight arguments, since two of the fields
 * share one ImageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SubscriptionItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView ivSubscription;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView followInfoView;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView actionButton;

    /**
     * actionButton is the sixth argument although it is declared last among the fields, so callers
     * follow this parameter list, not the field order.
     */
    public ItemSubscriptionBinding(Object _bindingComponent, View _root,
            ImageView moreButton,
            ImageView profileImage,
            ImageView ivSubscription,
            TextView codeText,
            TextView dateText,
            TextView actionButton,
            TextView nicknameText,
            TextView typeText) {
        // A local field count of 0 means no observable field triggers a rebind from this base.
        super(_bindingComponent, _root, 0);
        this.moreButton = moreButton;
        this.profileImage = profileImage;
        this.ivSubscription = ivSubscription;
        this.codeText = codeText;
        this.dateText = dateText;
        // followInfoView gets the same ImageView as ivSubscription, so any change made through one
        // shows through the other.
        this.followInfoView = ivSubscription;
        this.nicknameText = nicknameText;
        this.typeText = typeText;
        this.actionButton = actionButton;
    }
}
