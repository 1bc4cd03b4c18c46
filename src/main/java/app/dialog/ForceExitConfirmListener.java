/*
 * Confirm handler for the member-row force-exit prompt. On OK it asks to remove the listener's
 * user from the party in the user-list dialog's blaDetail. It needs the row constructor of
 * ForceExitClickListener so that binder and user are set.
 */
package app.dialog;

import android.content.DialogInterface;

import app.api.ApiClient;

public final class ForceExitConfirmListener implements DialogInterface.OnClickListener {

    public final ForceExitClickListener listener;

    public ForceExitConfirmListener(ForceExitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BlaUserListDialog userListDialog = listener.binder.dialog;
        int userId = listener.user.getId();
        userListDialog.requestWith(ApiClient.service.forceExitBlaUser(userListDialog.blaDetail.getId(), userId), true, true);
    }
}
