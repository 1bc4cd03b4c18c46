/*
 * Asks for confirmation before deleting a reply posted in this session. ReplySubmitCallback sets
 * it on the row after a successful submit, and the dialog listener it creates sends the request on
 * confirm.
 */
package app.myhome;

import android.view.View;

import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

public final class ReplyDeleteClickListener implements View.OnClickListener {
    public final ReplySubmitCallback replySubmitCallback;

    public ReplyDeleteClickListener(ReplySubmitCallback replySubmitCallback) {
        this.replySubmitCallback = replySubmitCallback;
    }

    @Override
    public final void onClick(final View v) {
        // The dialog listener gets this object so it can walk back through the callback to the
        // reply comment and the fragment.
        AlertDialogHelper.showCustomOkCancel(
            replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.context,
            replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getString(R.string.fan_board_reply_delete),
            replySubmitCallback.replyClickListener.commentBinder.resultBinder.fragment.getString(R.string.delete),
            new ReplyDeleteDialogListener(this));
    }
}
