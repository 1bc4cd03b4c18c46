/*
 * Click listener that only dismisses the AlertDialog given to its constructor; the refused
 * video-switch notice uses it as its sole button.
 */
package kr.zalbevio.blabla.ui.seltano;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public ConfirmDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
