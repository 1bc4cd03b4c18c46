/*
 * Click handler that dismisses its AlertDialog. BenefitDialogListener attaches it to the benefit
 * dialog's close button.
 */
package ui.subscription;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseButtonListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    public CloseButtonListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        alertDialog.dismiss();
    }
}
