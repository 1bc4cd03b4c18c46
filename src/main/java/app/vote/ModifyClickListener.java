package app.vote;

import android.view.View;

/**
 * A running vote opens the edit form on the loaded detail. An ended vote shows this button as
 * "delete", so it deletes instead.
 */
public final class ModifyClickListener implements View.OnClickListener {

    public final VoteDetailDialog dialog;

    public ModifyClickListener(VoteDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.voteDetail == null) {
            return;
        }
        if (dialog.voteDetail.getStatus().equals("end")) {
            new DeleteClickListener(dialog).onClick(v);
        } else {
            new VoteCreateDialog(dialog.context, dialog.blaId, dialog.voteDetail, true).show();
        }
    }
}
