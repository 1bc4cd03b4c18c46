/*
 * Asks for confirmation before editing a reply posted in this session; on confirm,
 * ReplyModifyDialogListener turns the row into an editor.
 */
package app.myhome;

import android.view.View;

import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class ReplyModifyClickListener implements View.OnClickListener {
    /**
     * Link back to the submit callback; through it the edit chain reaches the reply comment, its
     * row views and the fragment.
     */
    public final ReplySubmitCallback replySubmitCallback;

    public ReplyModifyClickListener(ReplySubmitCallback replySubmitCallback) {
        this.replySubmitCallback = replySubmitCallback;
    }

    @Override
    public final void onClick(final View v) {
        // The dialog listener gets this object, its only route to the reply and its row.
        AlertDialogHelper.showCustomOkCancel(
            replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context,
            replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_modify),
            replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getString(R.string.modify),
            new ReplyModifyDialogListener(this));
    }
}
