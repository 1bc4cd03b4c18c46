package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click handler that only dismisses the given dialog, used for confirm buttons.
 * Closes the record-limit dialog from its confirm button, the same as close.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public ConfirmDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
