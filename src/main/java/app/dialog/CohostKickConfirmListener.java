/*
 * Calls requestSetHost with false for the row's user and the list dialog. It does this on any
 * invocation, ignoring which button was pressed.
 */
package app.dialog;

public final class CohostKickConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final CohostKickClickListener owner;

    public CohostKickConfirmListener(CohostKickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        CohostKickClickListener listener = this.owner;
        BlaUserListDialog.requestSetHost(listener.owner, this.owner.result.getUser(), false);
    }
}
