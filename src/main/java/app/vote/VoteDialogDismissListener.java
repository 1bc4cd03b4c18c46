/*
 * Click handler that dismisses the VoteUserListDialog it was given, whichever view was clicked.
 */
package app.vote;

import android.view.View;

public final class VoteDialogDismissListener implements View.OnClickListener {
    public final VoteUserListDialog dialog;

    public VoteDialogDismissListener(VoteUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
