/*
 * Dismisses the SponsorDialog it was built with, whichever view was tapped.
 */
package app.dialog;

import android.view.View;

public final class SponsorDialogDismissListener implements View.OnClickListener {

    public final SponsorDialog dialog;

    public SponsorDialogDismissListener(SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
