/*
 * Reads the edited comment text when submit is tapped and queues the update request; the answer
 * goes to CommentModifySubmitCallback, which writes the result to the row.
 */
package app.myhome;

import android.view.View;

import app.api.ApiClient;
import session.SessionPrefs;

/**
 * Sends the edited text with the comment id and the signed-in user's id (the board is the user's own).
 */
public final class CommentModifySubmitClickListener implements View.OnClickListener {
    public final CommentModifyDialogListener commentModifyDialogListener;

    public CommentModifySubmitClickListener(CommentModifyDialogListener commentModifyDialogListener) {
        this.commentModifyDialogListener = commentModifyDialogListener;
    }

    @Override
    public final void onClick(final View v) {
        // The text is taken at tap time, so the request carries what is in the field then; an
        // empty field is sent as an empty string, with no check here.
        final String content = commentModifyDialogListener.commentModifyClickListener.binding.editText.getText().toString();
        ApiClient.service.updateMyhomeFanBoardComment(
            commentModifyDialogListener.commentModifyClickListener.comment.getId(),
            SessionPrefs.getUserId(commentModifyDialogListener.commentModifyClickListener.commentBinder.resultBinder.fragment.context),
            content)
            .enqueue(new CommentModifySubmitCallback(this));
    }
}
