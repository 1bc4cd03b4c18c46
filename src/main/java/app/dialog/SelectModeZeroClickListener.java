package app.dialog;

import android.view.View;

/**
 * Switches the InviteDialog to tab index 0 on click.
 */
public final class SelectModeZeroClickListener implements View.OnClickListener {
    public final InviteDialog dialog;

    @Override
    public final void onClick(View view) {
        InviteDialog.selectTab(dialog, 0);
    }

    public SelectModeZeroClickListener(InviteDialog dialog) {
        this.dialog = dialog;
    }
}
