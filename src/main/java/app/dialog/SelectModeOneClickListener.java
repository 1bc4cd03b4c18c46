package app.dialog;

import android.view.View;

/**
 * Switches the InviteDialog to tab index 1 on click.
 */
public final class SelectModeOneClickListener implements View.OnClickListener {
    public final InviteDialog dialog;

    @Override
    public final void onClick(View view) {
        InviteDialog.selectTab(dialog, 1);
    }

    public SelectModeOneClickListener(InviteDialog dialog) {
        this.dialog = dialog;
    }
}
