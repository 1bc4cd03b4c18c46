/*
 * A click does no deletion itself. It only opens an OK/Cancel confirmation, and the delete call is
 * built and handed to the dialog's request method from that confirmation's button callback.
 */
package app.vote;

import android.content.DialogInterface;
import android.view.View;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

/** Deletes the vote after a confirmation; the dialog closes when the delete succeeds. */
public final class DeleteClickListener implements View.OnClickListener {

    public final VoteDetailDialog dialog;

    public DeleteClickListener(VoteDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogHelper.showOkCancel(dialog.context, dialog.context.getString(R.string.vote_delete_confirm_msg),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface d, int which) {
                        // Only the dialog's voteId goes into the delete call, and the dialog's
                        // request method handles the result.
                        dialog.request(ApiClient.service.deleteVote(dialog.voteId));
                    }
                });
    }
}
