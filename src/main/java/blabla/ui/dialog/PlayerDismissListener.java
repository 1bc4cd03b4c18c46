/*
 * Click handler that dismisses the BlaRecordEditDialog given to its constructor, with the same
 * effect as PlayerCloseListener.
 */
package blabla.ui.dialog;

import android.view.View;

public final class PlayerDismissListener implements View.OnClickListener {
    public final BlaRecordEditDialog playerDialog;

    public PlayerDismissListener(BlaRecordEditDialog blaRecordEditDialog) {
        this.playerDialog = blaRecordEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.playerDialog.dismiss();
    }
}
