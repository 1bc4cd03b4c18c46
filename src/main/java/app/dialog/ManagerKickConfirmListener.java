/*
 * Calls requestSetManager with false for the row's user and the list dialog. It does this on any
 * invocation, ignoring which button was pressed.
 */
package app.dialog;

public final class ManagerKickConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final ManagerKickClickListener owner;

    public ManagerKickConfirmListener(ManagerKickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        ManagerKickClickListener listener = this.owner;
        BlaUserListDialog.requestSetManager(listener.owner, this.owner.result.getUser(), false);
    }
}
