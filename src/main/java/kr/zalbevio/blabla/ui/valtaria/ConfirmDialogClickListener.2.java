package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the record-limit dialog from its confirm button, the same as close.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public ConfirmDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
