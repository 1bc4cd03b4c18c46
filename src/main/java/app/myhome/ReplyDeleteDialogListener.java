/*
 * On confirmation, sends the delete request for a reply posted in this session, using the server
 * id that ReplySubmitCallback wrote into the comment.
 */
package app.myhome;

import android.content.DialogInterface;

import app.api.ApiClient;

public final class ReplyDeleteDialogListener implements DialogInterface.OnClickListener {
    public final ReplyDeleteClickListener replyDeleteClickListener;

    public ReplyDeleteDialogListener(ReplyDeleteClickListener replyDeleteClickListener) {
        this.replyDeleteClickListener = replyDeleteClickListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The id is the server's, since ReplySubmitCallback replaced the draft's -1 before this
        // listener was set. It is parked in fragment.boardId, and the request reads it back from
        // there.
        replyDeleteClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.boardId = replyDeleteClickListener.replySubmitCallback.replyClickListener.comment.getId();
        replyDeleteClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.execute(ApiClient.service
            .deleteOtherhomeFanBoardComment(replyDeleteClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.boardId));
    }
}
