package app.calmelix;

import android.view.View;

import app.dialog.ReportDialog;
import app.navigation.BlaNavigator;

/**
 * Opens a report dialog for the sent CalmeLix after a login check. The detail must already be
 * loaded.
 */
public final class SendDetailReplyListener implements View.OnClickListener {

    public final CalmeLixDetailDialog dialog;

    public SendDetailReplyListener(CalmeLixDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        if (!BlaNavigator.checkLogin(this.dialog.context)) {
            return;
        }

        int contentId = dialog.calmelixDetail.getCalmelix_content().size() > 1
                ? dialog.calmelixDetail.getCalmelix_content().get(0).getId()
                        : dialog.calmelixDetail.getCalmelix_content().get(0).getId();
        new ReportDialog(this.dialog.context, 0, 0, 0, contentId, dialog.opponent.getNickname()).show();
    }
}
