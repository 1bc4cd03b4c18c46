/*
 * Click handler that closes the CohostPickDialog passed to its constructor; the clicked view is
 * not used.
 */
package app.dialog;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final CohostPickDialog dialog;

    public DialogDismissListener(CohostPickDialog cohostPickDialog) {
        this.dialog = cohostPickDialog;
    }

    @Override
    public final void onClick(View view) {
            this.dialog.dismiss();
    }
}
