/*
 * Handles the positive answer to the suspended-vote delete prompt by building a deleteVote call
 * for the tapped row's vote and passing it to the managing dialog's request method, rather than
 * enqueuing it here.
 */
package app.vote;

import android.content.DialogInterface;

import app.api.ApiClient;
import app.dialog.BaseDialog;
import app.http.Call;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final VoteItemClickListener clickListener;

    public DeleteConfirmListener(VoteItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        BaseDialog d = clickListener.binder.dialog;
        int id = clickListener.dto.getId();
        int defaultValue = VoteManageDialog.DEFAULT_VALUE;

        // The id comes from the DTO captured when the row's click listener was made, so it always
        // names the row the user tapped.
        Call call = ApiClient.service.deleteVote(id);
        d.request(call);
    }
}
