/*
 * Switches a comment row into edit mode once the modify confirmation is answered. The text and
 * action buttons are hidden, the edit field is filled and shown, and the submit button is wired to
 * send the edit through CommentModifySubmitClickListener.
 */
package app.myhome;

import android.content.DialogInterface;
import android.view.View;

public final class CommentModifyDialogListener implements DialogInterface.OnClickListener {
    public final CommentModifyClickListener commentModifyClickListener;

    public CommentModifyDialogListener(CommentModifyClickListener commentModifyClickListener) {
        this.commentModifyClickListener = commentModifyClickListener;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        commentModifyClickListener.binding.modifyButton.setVisibility(View.GONE);
        commentModifyClickListener.binding.replyButton.setVisibility(View.GONE);
        commentModifyClickListener.binding.deleteButton.setVisibility(View.GONE);
        commentModifyClickListener.binding.nicknameText.setVisibility(View.GONE);
        commentModifyClickListener.binding.contentText.setVisibility(View.GONE);
        // The field starts from the comment model's content, so the text of an earlier saved edit,
        // written back by CommentModifySubmitCallback, is what appears.
        commentModifyClickListener.binding.editText.setText(
            commentModifyClickListener.comment.getContent());
        commentModifyClickListener.binding.editText.setVisibility(View.VISIBLE);
        // Focus and keyboard are requested in a posted runnable, which runs after this method
        // returns and the field has been made visible.
        commentModifyClickListener.binding.editText.post(new CommentModifyFocusRunnable(this));
        commentModifyClickListener.binding.submitButton.setVisibility(View.VISIBLE);
        // This replaces any earlier submit listener on the button, so a tap sends an update of
        // this comment.
        commentModifyClickListener.binding.submitButton.setOnClickListener(new CommentModifySubmitClickListener(this));
    }
}
