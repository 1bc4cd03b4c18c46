/*
 * Keeps the image and text views of a sponsor item row as final fields, each set once from the
 * constructor argument of the same name, with no data variables or observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of UserInfoBindingImpl: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ReceiveSponsorItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView nicknameView;

    /**
     * Parameter order matches field order, so a subclass passes the two images first and then the
     * four texts. Swapping two same-typed arguments still compiles but fills the wrong fields.
     */
    public ReceiveSponsorItemBinding(Object _bindingComponent, View _root,
            ImageView badgeImage,
            ImageView profileImage,
            TextView countView,
            TextView dateView,
            TextView codeView,
            TextView nicknameView) {
        super(_bindingComponent, _root, 0);
        this.badgeImage = badgeImage;
        this.profileImage = profileImage;
        this.countView = countView;
        this.dateView = dateView;
        this.codeView = codeView;
        this.nicknameView = nicknameView;
    }
}
