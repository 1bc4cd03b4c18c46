/*
 * Opens a CohostPickDialog for the bla shown in a BlaUserListDialog, given the dialog's member
 * list and host count, and reloads the dialog's members once a pick is reported.
 */
package app.dialog;

import android.view.View;

public final class ReportDialogOpenListener implements View.OnClickListener {

    public final BlaUserListDialog dialog;
    public ReportDialogOpenListener(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CohostPickDialog pickDialog = new CohostPickDialog(dialog.context3, dialog.blaDetail.getId(), dialog.members, dialog.hostCount);
        pickDialog.callback = new CohostPickDialog.CohostPickCallback() {
            @Override
            public void onPicked() {
                dialog.reloadMembers();
            }
        };
        pickDialog.show();
    }
}
