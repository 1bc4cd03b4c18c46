/*
 * Holds the views of one comment row as public final fields: the text, nickname, age and like
 * count, the like, modify, delete and reply actions, and an inline editor with its submit button.
 * All are set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of CommentItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView replyButton;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView agoText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView modifyButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final CircleImageView profileImage;

    /**
     * contentText is the first parameter and replyButton the ninth, unlike the field order, where
     * replyButton comes first. Seven of these parameters are TextViews, so passing them by field
     * order would compile and put the wrong label or action in each field.
     */
    public CommentItemBindingBase(Object _bindingComponent, View _root,
            TextView contentText,
            TextView submitButton,
            EditText editText,
            TextView agoText,
            TextView deleteButton,
            TextView likeCountText,
            ImageView likeButton,
            TextView modifyButton,
            TextView replyButton,
            TextView nicknameText,
            CircleImageView profileImage) {
        // The 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // Assignments follow field order but read each argument by name, so the differing
        // parameter order is handled here.
        this.replyButton = replyButton;
        this.submitButton = submitButton;
        this.editText = editText;
        this.agoText = agoText;
        this.deleteButton = deleteButton;
        this.likeCountText = likeCountText;
        this.likeButton = likeButton;
        this.modifyButton = modifyButton;
        this.contentText = contentText;
        this.nicknameText = nicknameText;
        this.profileImage = profileImage;
    }
}
