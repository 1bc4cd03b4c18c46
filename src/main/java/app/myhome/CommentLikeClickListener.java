/*
 * Handles a tap on a comment's like button. A comment already flagged liked gets a message and no
 * request. Otherwise a like request for the comment id is queued, and CommentLikeCallback updates
 * the comment and its row when it answers.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.api.ApiClient;
import app.binding.CommentItemBindingBase;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class CommentLikeClickListener implements View.OnClickListener {
    public final FanBoardCommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;
    /**
     * The row's views, whose likeCountText the callback rewrites with the new count.
     */
    public final CommentItemBindingBase binding;

    public CommentLikeClickListener(FanBoardCommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment, CommentItemBindingBase binding) {
        this.commentBinder = commentBinder;
        this.comment = comment;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View v) {
        // isLike is set by CommentLikeCallback after a 200, so a tap after a successful like shows
        // the refusal message instead of sending again.
        if (comment.isLike()) {
            AlertDialogHelper.showMessage(
                commentBinder.resultBinder.fragment.context,
                commentBinder.resultBinder.fragment
                    .getString(R.string.like_not_possible_msg),
                null);
        } else {
            ApiClient.service
                .likeMyhomeFanBoardComment(comment.getId())
                .enqueue(new CommentLikeCallback(this));
        }
    }
}
