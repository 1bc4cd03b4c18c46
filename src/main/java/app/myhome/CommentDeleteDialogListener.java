/*
 * Runs when the delete confirmation is answered and sends the delete request for the comment held
 * by the originating click listener, through the fragment's execute.
 */
package app.myhome;

import android.content.DialogInterface;

import app.api.ApiClient;

public final class CommentDeleteDialogListener implements DialogInterface.OnClickListener {
    public final CommentDeleteClickListener commentDeleteClickListener;

    public CommentDeleteDialogListener(CommentDeleteClickListener commentDeleteClickListener) {
        this.commentDeleteClickListener = commentDeleteClickListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The comment id is parked in fragment.boardId first, and the request below reads it back
        // from that field.
        commentDeleteClickListener.commentBinder.resultBinder.fragment.boardId = commentDeleteClickListener.comment.getId();
        commentDeleteClickListener.commentBinder.resultBinder.fragment.execute(ApiClient.service
            .deleteOtherhomeFanBoardComment(commentDeleteClickListener.commentBinder.resultBinder.fragment.boardId));
    }
}
