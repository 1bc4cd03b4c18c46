/*
 * Click listener that closes the given AlertDialog, whatever view was clicked.
 */
package app.seltano;

import android.view.View;

public final class DialogDismissAltListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissAltListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }
}
