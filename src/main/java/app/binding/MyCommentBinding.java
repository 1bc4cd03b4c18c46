/*
 * Holds typed references to a comment row's views: a reply list, the comment container, a profile
 * image, nickname, age and content texts, a like button with its count, a reply button and a
 * comment count. A subclass passes ten views once through the constructor, and each is stored in
 * the final field of the same name. Parameter order differs from field declaration order, so
 * subclasses must follow the constructor's list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of MyCommentBindingImpl: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class MyCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView agoText;
    @NonNull
    public final ConstraintLayout commentView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView replyButton;
    @NonNull
    public final TextView commentCountText;

    /**
     * contentText comes second and agoText fourth, both TextViews, so exchanging them compiles and
     * would only show as text landing in the wrong view. The same holds for the other TextView
     * arguments such as likeCountText and commentCountText.
     */
    public MyCommentBinding(Object _bindingComponent, View _root,
            RecyclerView commentList,
            TextView contentText,
            ConstraintLayout commentView,
            TextView agoText,
            TextView likeCountText,
            ImageView likeButton,
            TextView nicknameText,
            CircleImageView profileImage,
            TextView replyButton,
            TextView commentCountText) {
        // A local field count of 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.commentList = commentList;
        this.agoText = agoText;
        this.commentView = commentView;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.likeButton = likeButton;
        this.nicknameText = nicknameText;
        // profileImage is typed as the circle image library's CircleImageView, so the argument
        // must be that class rather than a plain ImageView.
        this.profileImage = profileImage;
        this.replyButton = replyButton;
        this.commentCountText = commentCountText;
    }
}
