/*
 * Send button handler for the champagne dialog. It checks the chosen amount against the balance
 * the dialog fetched, then either offers the charge screen or sends the sponsor request.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

import app.api.ApiClient;
import vn.blablaenm.blabla.R;

public final class ChampagneSendClickListener implements View.OnClickListener {

    public final ChampagneSendDialog dialog;

    public ChampagneSendClickListener(ChampagneSendDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The checks run in order: a zero amount shows a toast; a null user means users/me has not
        // answered yet, so the tap is ignored; an amount above the cookie balance offers to
        // charge; otherwise the request goes out. For example, amount 30 with 20 cookies leads to
        // the charge prompt.
        if (dialog.amount == 0) {
            dialog.showToast(dialog.context.getString(R.string.select_cookie_msg));
        } else if (dialog.user == null) {
            return;
        } else if (dialog.amount > dialog.user.getCookie()) {
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(ChampagneSendClickListener.this.dialog.context, GlobalChargeActivity.class);
                    ChampagneSendClickListener.this.dialog.context.startActivity(intent);
                }
            };
            AlertDialogHelper.showOkCancel(dialog.context, dialog.context.getString(R.string.charge_cookie_move_msg), okListener);
        } else {
            // The chosen host, amount and giftType go into the request, and the dialog's onSuccess
            // handles the response.
            dialog.request(ApiClient.service.createSponsor(dialog.blaId, dialog.hostId, dialog.amount, dialog.giftType));
        }
    }
}
