/*
 * Positive-button handler for the kick prompt: it has the parent's UsersDialog send a request that
 * sets the row's user's manager flag to false.
 */
package app.dialog;

import android.content.DialogInterface;

public final class KickConfirmListener implements DialogInterface.OnClickListener {
    public final KickUserClickListener parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UsersDialog.assignManager(parent.usersDialog, parent.item.getUser(), false);
    }

    public KickConfirmListener(KickUserClickListener parent) {
        this.parent = parent;
    }
}
