/*
 * Handles the block button of the received-detail dialog. After a login check it shows a confirm
 * alert naming the opponent. It hands the alert a listener that sends setBlockUser with true
 * through the dialog's request, and the dialog toasts on the block_users response.
 */
package app.calmelix;

import android.content.DialogInterface;
import android.view.View;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;
import app.navigation.BlaNavigator;

import vn.blablaenm.blabla.R;

public final class BlockClickListener implements View.OnClickListener {

    public final CalmeLixReceiveDetailDialog dialog;

    public BlockClickListener(CalmeLixReceiveDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        // Returns without any message when the login check fails, before opponent is read.
        if (!BlaNavigator.checkLogin(this.dialog.context)) {
            return;
        }

        String msg = String.format(this.dialog.context.getString(R.string.block_confirm_msg),
                this.dialog.opponent.getNickname());
        AlertDialogHelper.showCustomButtons(this.dialog.context, msg,
                this.dialog.context.getString(R.string.block),
                this.dialog.context.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public final void onClick(DialogInterface d, int w) {
                        dialog.request(ApiClient.service.setBlockUser(dialog.opponent.getId(), true));
                    }
                });
    }
}
