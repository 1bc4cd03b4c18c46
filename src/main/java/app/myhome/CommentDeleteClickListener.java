/*
 * Answers a tap on a comment's delete button by opening a confirmation dialog instead of deleting
 * at once. The binder and comment held here are read back by the dialog listener it creates.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class CommentDeleteClickListener implements View.OnClickListener {
    public final FanBoardCommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public CommentDeleteClickListener(FanBoardCommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.comment = comment;
    }

    @Override
    public final void onClick(final View v) {
        // CommentDeleteDialogListener gets this object so that, on confirm, it can reach the
        // fragment and the comment id through these fields.
        AlertDialogHelper.showCustomOkCancel(
            commentBinder.resultBinder.fragment.context,
            commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_delete),
            commentBinder.resultBinder.fragment.getString(R.string.delete),
            new CommentDeleteDialogListener(this));
    }
}
