/*
 * Dismisses the AlertDialog given to its constructor each time the view it is set on is clicked.
 */
package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
