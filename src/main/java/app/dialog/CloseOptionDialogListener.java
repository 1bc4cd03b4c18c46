/*
 * Click listener that dismisses the ReportDialog it holds; it keeps no other state.
 */
package app.dialog;

import android.view.View;

public final class CloseOptionDialogListener implements View.OnClickListener {
    public final ReportDialog owner;

    public CloseOptionDialogListener(ReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.dismiss();
    }
}
