/*
 * Dismisses its AlertDialog on click; openBlaDetail attaches it to the close button of the
 * not-joinable notice.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DismissOnClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
    
}
