/*
 * Answers a tap on a comment's modify button by asking for confirmation; on confirm,
 * CommentModifyDialogListener turns the row into an editor. The binder, row binding and comment
 * kept here are the state the rest of the edit chain reads back through field references: the
 * dialog listener, focus runnable, submit listener and submit callback.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.binding.CommentItemBindingBase;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class CommentModifyClickListener implements View.OnClickListener {
    public final FanBoardCommentBinder commentBinder;
    /**
     * The row's views, which the later steps switch between display mode and edit mode.
     */
    public final CommentItemBindingBase binding;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public CommentModifyClickListener(FanBoardCommentBinder commentBinder, CommentItemBindingBase binding, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.binding = binding;
        this.comment = comment;
    }

    @Override
    public final void onClick(final View v) {
        // The listener receives this object, which is its only route to the comment and the row.
        AlertDialogHelper.showCustomOkCancel(
            commentBinder.resultBinder.fragment.context,
            commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_modify),
            commentBinder.resultBinder.fragment.getString(R.string.modify),
            new CommentModifyDialogListener(this));
    }
}
