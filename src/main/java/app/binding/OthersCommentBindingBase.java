/*
 * Holds typed references to a comment row's views: an EditText for replies with save, modify and
 * delete actions, a like button and count, nickname and time texts, an action divider and a
 * profile image. A subclass supplies eleven views once through the constructor. Each is stored
 * unchanged in the final field of the same name as its parameter.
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
 * Base of OthersCommentBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class OthersCommentBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView ago;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final EditText replyEdit;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView modifyButton;
    @NonNull
    public final TextView actionDivider;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final CircleImageView profileImage;

    /**
     * content comes first and ago fourth, though ago is declared first, and the subclass must
     * follow this parameter order. Runs of TextViews, such as deleteButton and likeCount or
     * modifyButton, actionDivider and nickname, can be swapped without a compile error.
     */
    public OthersCommentBindingBase(Object _bindingComponent, View _root,
            TextView content,
            TextView saveButton,
            EditText replyEdit,
            TextView ago,
            TextView deleteButton,
            TextView likeCount,
            ImageView likeButton,
            TextView modifyButton,
            TextView actionDivider,
            TextView nickname,
            CircleImageView profileImage) {
        // Passing 0 tells ViewDataBinding there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.ago = ago;
        this.saveButton = saveButton;
        // replyEdit is the only EditText argument, so it is the one field through which the reply
        // text can be read or set.
        this.replyEdit = replyEdit;
        this.content = content;
        this.deleteButton = deleteButton;
        this.likeCount = likeCount;
        this.likeButton = likeButton;
        this.modifyButton = modifyButton;
        this.actionDivider = actionDivider;
        this.nickname = nickname;
        this.profileImage = profileImage;
    }
}
