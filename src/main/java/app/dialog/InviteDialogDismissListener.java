/*
 * Dismisses the ManagerPickDialog it was built with, whichever view was tapped.
 */
package app.dialog;

import android.view.View;

public final class InviteDialogDismissListener implements View.OnClickListener {

    public final ManagerPickDialog dialog;

    public InviteDialogDismissListener(ManagerPickDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
