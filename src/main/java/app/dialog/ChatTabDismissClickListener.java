package app.dialog;

import android.view.View;

/**
 * Closes the InviteDialog when the attached view is clicked.
 */
public final class ChatTabDismissClickListener implements View.OnClickListener {
    public final InviteDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public ChatTabDismissClickListener(InviteDialog dialog) {
        this.dialog = dialog;
    }
}
