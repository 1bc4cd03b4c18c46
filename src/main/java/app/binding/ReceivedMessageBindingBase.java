/*
 * Holds the views of a received-message row as final fields set once in the constructor, which
 * maps each argument to the field of the same name. The super call's 0 leaves no observable fields
 * to watch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ReceivedMessageBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ReceivedMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final LinearLayout calmelixButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView mallButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView mallLabel;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final TextView subscriptionText;

    /**
     * The argument order differs from the field order. After countText come dateText, expireText,
     * nicknameText, mallLabel, mallButton and subscriptionText. A subclass has to follow this
     * list, since seven same-typed TextViews passed in another order compile but put each view
     * into another view's field.
     */
    public ReceivedMessageBindingBase(Object _bindingComponent, View _root,
            ImageView profileImage,
            LinearLayout calmelixButton,
            TextView countText,
            TextView dateText,
            TextView expireText,
            TextView nicknameText,
            TextView mallLabel,
            TextView mallButton,
            TextView subscriptionText) {
        super(_bindingComponent, _root, 0);
        this.profileImage = profileImage;
        this.calmelixButton = calmelixButton;
        this.countText = countText;
        this.mallButton = mallButton;
        this.dateText = dateText;
        this.nicknameText = nicknameText;
        this.mallLabel = mallLabel;
        this.expireText = expireText;
        this.subscriptionText = subscriptionText;
    }
}
