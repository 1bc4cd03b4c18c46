/*
 * Click listener with the same behavior as DismissDialogClickListener: any click dismisses the
 * AlertDialog given to its constructor.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogSecondClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogSecondClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
