/*
 * Reads the edited reply text when submit is tapped and queues the update request;
 * ReplyModifySubmitCallback applies the answer to the row.
 */
package app.myhome;

import android.view.View;

import app.api.ApiClient;
import session.SessionPrefs;

/**
 * Sends the edited text with the reply's server id and the signed-in user's id (the board is the user's own).
 */
public final class ReplyModifySubmitClickListener implements View.OnClickListener {
    public final ReplyModifyDialogListener replyModifyDialogListener;

    public ReplyModifySubmitClickListener(ReplyModifyDialogListener replyModifyDialogListener) {
        this.replyModifyDialogListener = replyModifyDialogListener;
    }

    @Override
    public final void onClick(final View v) {
        // The text is taken at tap time; an empty field is sent as an empty string.
        final String content = replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.getText().toString();
        // This is the server id that ReplySubmitCallback wrote over the draft's -1, so the update
        // targets the saved reply.
        ApiClient.service.updateMyhomeFanBoardComment(
            replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.comment.getId(),
            SessionPrefs.getUserId(replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context),
            content)
            .enqueue(new ReplyModifySubmitCallback(this));
    }
}
