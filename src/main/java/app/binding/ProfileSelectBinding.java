/*
 * Abstract binding over a profile selection layout that holds two buttons, a title, two images, a
 * circular avatar and a content ConstraintLayout in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileSelectBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public ProfileSelectBinding(Object _bindingComponent, View _root
            , Button actionButton
            , TextView titleText
            , ImageView iconImage
            , ImageView badgeImage
            , Button saveButton
            , CircleImageView avatarImage
            , ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
    }
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ConstraintLayout contentLayout;
}
