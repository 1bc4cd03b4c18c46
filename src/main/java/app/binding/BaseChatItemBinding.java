/*
 * Keeps the chat row layout's views in fourteen final fields, filled once by the constructor from
 * the thirteen views a subclass passes in. Two of the fields name the same ImageView, so there are
 * one fewer distinct views than fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ChatItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseChatItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView subscribeBadge;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView roleBadge;
    @NonNull
    public final ImageView emoticonImage;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final LinearLayout messageBackground;
    @NonNull
    public final LinearLayout linkPreview;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView previewDescription;
    @NonNull
    public final TextView previewTitle;

    /**
     * The parameter order differs from the field order, for example subscribeBadge comes after
     * profileImage here but is declared first. All seven image arguments share the ImageView type,
     * so a positional swap would compile and bind the wrong view.
     */
    public BaseChatItemBinding(Object _bindingComponent, View _root,
            ImageView badgeImage,
            ImageView roleBadge,
            ImageView emoticonImage,
            ImageView ivImg,
            ImageView previewImage,
            ImageView profileImage,
            ImageView subscribeBadge,
            LinearLayout messageBackground,
            LinearLayout linkPreview,
            TextView messageText,
            TextView nicknameText,
            TextView previewDescription,
            TextView previewTitle) {
        // The third argument, 0, is the local field count, so ViewDataBinding watches no
        // observable fields and registers no change listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.subscribeBadge = subscribeBadge;
        this.badgeImage = badgeImage;
        this.roleBadge = roleBadge;
        this.emoticonImage = emoticonImage;
        this.ivImg = ivImg;
        // imageView receives the same ImageView as ivImg, so a bitmap, listener or visibility
        // change set through either name affects the one view in the row.
        this.imageView = ivImg;
        this.profileImage = profileImage;
        this.previewImage = previewImage;
        this.messageBackground = messageBackground;
        this.linkPreview = linkPreview;
        this.messageText = messageText;
        this.nicknameText = nicknameText;
        this.previewDescription = previewDescription;
        this.previewTitle = previewTitle;
    }
}
