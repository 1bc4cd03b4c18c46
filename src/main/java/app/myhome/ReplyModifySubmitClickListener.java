package app.myhome;

import android.view.View;

import app.api.ApiClient;

/**
 * Sends the edited text with the reply's server id and the fragment's current requestPage.
 */
public final class ReplyModifySubmitClickListener implements View.OnClickListener {
    public final ReplyModifyDialogListener replyModifyDialogListener;

    public ReplyModifySubmitClickListener(ReplyModifyDialogListener replyModifyDialogListener) {
        this.replyModifyDialogListener = replyModifyDialogListener;
    }

    @Override
    public final void onClick(final View v) {
        // The editor text is read at tap time and sent as is, including an empty string.
        final String content = replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.getText().toString();
        ApiClient.service.updateMyhomeFanBoardComment(
            replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.comment.getId(),
            replyModifyDialogListener.replyModifyClickListener.replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.requestPage,
            content)
            .enqueue(new ReplyModifySubmitCallback(this));
    }
}
