/*
 * Bound to replyButton, it reads the loaded detail to pick which message id the report dialog
 * receives.
 */
package app.calmelix;

import android.view.View;

import app.dialog.ReportDialog;
import app.navigation.BlaNavigator;

/**
 * Opens a report dialog for the received CalmeLix, but only after a login check passes.
 */
public final class ReceiveDetailReplyListener implements View.OnClickListener {

    public final CalmeLixReceiveDetailDialog dialog;

    public ReceiveDetailReplyListener(CalmeLixReceiveDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        if (!BlaNavigator.checkLogin(this.dialog.context)) {
            return;
        }

        // With two or more messages the report targets index 1, otherwise index 0; a list of two
        // yields the id at index 1.
        int contentId = dialog.calmelix.getCalmelix_content().size() > 1
                ? dialog.calmelix.getCalmelix_content().get(1).getId()
                        : dialog.calmelix.getCalmelix_content().get(0).getId();
        new ReportDialog(this.dialog.context, 0, 0, 0, contentId, dialog.opponent.getNickname()).show();
    }
}
