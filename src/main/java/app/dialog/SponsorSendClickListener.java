/*
 * Send handler for the sponsor dialog. It checks the chosen amount against the fetched balance,
 * then either offers the charge screen or sends a sponsor record for the party.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

import app.api.ApiClient;
import vn.blablaenm.blabla.R;

public final class SponsorSendClickListener implements View.OnClickListener {

    public final SponsorDialog dialog;

    public SponsorSendClickListener(SponsorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The checks run in order: a zero amount shows a toast, a null user ignores the tap, and
        // an amount above the cookie balance offers to charge. For example, amount 100 with 40
        // cookies leads to the charge prompt, and 40 with 100 sends.
        if (dialog.amount == 0) {
            dialog.showToast(dialog.context.getString(R.string.select_cookie_msg));
        } else if (dialog.user == null) {
            return;
        } else if (dialog.amount > dialog.user.getCookie()) {
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(SponsorSendClickListener.this.dialog.context, GlobalChargeActivity.class);
                    SponsorSendClickListener.this.dialog.context.startActivity(intent);
                }
            };
            AlertDialogHelper.showOkCancel(dialog.context, dialog.context.getString(R.string.charge_cookie_move_msg), okListener);
        } else {
            // Only the party id and the amount go into the request; the dialog's request path
            // handles the response.
            dialog.request(ApiClient.service.sponsorBlaRecord(dialog.blaId, dialog.amount));
        }
    }
}
