/*
 * Click listener that dismisses the AlertDialog passed to its constructor whenever a view it is
 * attached to is clicked.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
