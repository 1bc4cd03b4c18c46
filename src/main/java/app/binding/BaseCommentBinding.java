/*
 * Stores the fifteen views of a comment row layout as final fields, each assigned once from the
 * constructor argument of the same name. They include a RecyclerView for replies, an inline
 * EditText with save and edit controls, and a CircleImageView avatar. An adapter or screen that
 * binds comments reads these fields instead of looking the views up.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of OthersCommentBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView replyList;
    @NonNull
    public final TextView ago;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView editDivider;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView replyButton;
    @NonNull
    public final TextView replyCount;

    /**
     * The argument order differs from the field order: content and saveButton come right after
     * replyList, while ago and editButton come later. Most neighbouring arguments share the
     * TextView type, so a caller passing views positionally must match this list exactly, or the
     * wrong views are bound without a compile error.
     */
    public BaseCommentBinding(Object _bindingComponent, View _root,
            RecyclerView replyList,
            TextView content,
            TextView saveButton,
            EditText editText,
            ConstraintLayout profileLayout,
            TextView ago,
            TextView deleteButton,
            TextView likeCount,
            ImageView likeButton,
            TextView editButton,
            TextView editDivider,
            TextView nickname,
            CircleImageView profileImage,
            TextView replyButton,
            TextView replyCount) {
        // A local field count of 0 means ViewDataBinding tracks no observable fields for this
        // comment layout.
        super(_bindingComponent, _root, 0);
        this.replyList = replyList;
        this.ago = ago;
        this.editButton = editButton;
        this.editText = editText;
        this.profileLayout = profileLayout;
        this.content = content;
        this.deleteButton = deleteButton;
        this.likeCount = likeCount;
        this.likeButton = likeButton;
        this.saveButton = saveButton;
        this.editDivider = editDivider;
        this.nickname = nickname;
        this.profileImage = profileImage;
        this.replyButton = replyButton;
        this.replyCount = replyCount;
    }
}
