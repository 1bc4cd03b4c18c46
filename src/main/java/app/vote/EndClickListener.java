/*
 * A click only opens an OK/Cancel confirmation. The end call is built and handed to the dialog's
 * request method from the confirmation's button callback.
 */
package app.vote;

import android.content.DialogInterface;
import android.view.View;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;

import vn.blablaenm.blabla.R;

/** Ends the running vote after a confirmation; the dialog reloads when the end succeeds. */
public final class EndClickListener implements View.OnClickListener {

    public final VoteDetailDialog dialog;

    public EndClickListener(VoteDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogHelper.showOkCancel(dialog.context, dialog.context.getString(R.string.vote_end_confirm_msg),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface d, int which) {
                        // Ending sends both the voteId and the blaId, unlike deleting, which sends
                        // only the voteId.
                        dialog.request(ApiClient.service.endVote(dialog.voteId, dialog.blaId));
                    }
                });
    }
}
