/*
 * Opens a UserProfileDialog for a comment's writer. FanBoardCommentBinder sets it on the draft
 * reply row's profile image, whose writer is the signed-in user copied from fragment.user.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;

import app.dialog.UserProfileDialog;

public final class WriteUserProfileClickListener implements View.OnClickListener {
    public final FanBoardCommentBinder commentBinder;
    public final MyhomeFanBoardCommentsDto.Comment comment;

    public WriteUserProfileClickListener(FanBoardCommentBinder commentBinder, MyhomeFanBoardCommentsDto.Comment comment) {
        this.commentBinder = commentBinder;
        this.comment = comment;
    }

    @Override
    public final void onClick(final View v) {
        // The dialog gets the writer's id and nickname, read from the comment when the image is
        // tapped.
        new UserProfileDialog(commentBinder.resultBinder.fragment.context,
            comment.getWriteUser().getId(),
            comment.getWriteUser().getNickname())
            .show();
    }
}
