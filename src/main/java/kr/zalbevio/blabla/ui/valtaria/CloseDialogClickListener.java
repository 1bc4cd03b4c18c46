/*
 * Dismisses the AlertDialog given at construction on any click; the record-limit dialog in
 * ValtariaHostActivity attaches it to its close button.
 */
package kr.zalbevio.blabla.ui.valtaria;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseDialogClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public CloseDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
