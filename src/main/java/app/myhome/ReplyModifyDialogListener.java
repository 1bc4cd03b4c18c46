/*
 * Switches the row of a reply posted in this session into edit mode when the modify confirmation
 * is answered, the reply counterpart of CommentModifyDialogListener. It hides the row's text and
 * action buttons, fills and shows the edit field, and wires submit to
 * ReplyModifySubmitClickListener.
 */
package app.myhome;

import android.content.DialogInterface;
import android.view.View;

public final class ReplyModifyDialogListener implements DialogInterface.OnClickListener {
    public final ReplyModifyClickListener replyModifyClickListener;

    public ReplyModifyDialogListener(ReplyModifyClickListener replyModifyClickListener) {
        this.replyModifyClickListener = replyModifyClickListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.modifyButton.setVisibility(View.GONE);
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.replyButton.setVisibility(View.GONE);
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.deleteButton.setVisibility(View.GONE);
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.nicknameText.setVisibility(View.GONE);
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.contentText.setVisibility(View.GONE);
        // The field is filled from the comment model, whose content ReplySubmitCallback set to the
        // posted text and ReplyModifySubmitCallback updates after each saved edit.
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.setText(
            replyModifyClickListener.replySubmitCallback.replyClickListener.comment.getContent());
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.setVisibility(View.VISIBLE);
        // Focus and keyboard are posted so they run after this method returns and the field is
        // visible.
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.editText.post(new ReplyModifyFocusRunnable(this));
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.submitButton.setVisibility(View.VISIBLE);
        // This replaces ReplyClickListener on the same submit button, so a tap now updates the
        // reply instead of posting a new one.
        replyModifyClickListener.replySubmitCallback.replyClickListener.binding.submitButton.setOnClickListener(new ReplyModifySubmitClickListener(this));
    }
}
