package app.dialog;

import android.view.View;

/**
 * Closes the ChatTabScreen when the attached view is clicked.
 */
public final class ChatTabDismissClickListener implements View.OnClickListener {
    public final ChatTabScreen dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public ChatTabDismissClickListener(ChatTabScreen dialog) {
        this.dialog = dialog;
    }
}
