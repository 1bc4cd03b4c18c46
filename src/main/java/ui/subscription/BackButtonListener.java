/*
 * Click handler that dismisses the AlertDialog given to it. BenefitDialogListener attaches it to
 * the benefit dialog's back icon.
 */
package ui.subscription;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class BackButtonListener implements View.OnClickListener {

    public final AlertDialog alertDialog;

    public BackButtonListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        alertDialog.dismiss();
    }
}
