/*
 * Click handler that dismisses its VoteManageDialog; the dialog attaches it to its ivIcon view.
 */
package app.vote;

import android.view.View;

public final class VoteManageDismissListener implements View.OnClickListener {
    public final VoteManageDialog dialog;

    public VoteManageDismissListener(VoteManageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
