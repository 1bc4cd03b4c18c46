package app.vote;

import android.view.View;

import app.api.ApiClient;

/** Shares the running vote into the room's chat; the dialog closes when the share succeeds. */
public final class ShareClickListener implements View.OnClickListener {

    public final VoteDetailDialog dialog;

    public ShareClickListener(VoteDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.request(ApiClient.service.shareVote(dialog.voteId, dialog.blaId));
    }
}
