/*
 * Click handler that dismisses its stored AlertDialog and ignores the view that was clicked.
 */
package app.valtaria.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    
    public final AlertDialog dialog;

    public DialogDismissClickListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
