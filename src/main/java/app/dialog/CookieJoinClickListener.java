/*
 * Handles the sponsor dialog's confirm click by checking the chosen cookie amount against the
 * user's balance before sending a create-sponsor request.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.api.ApiClient;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

import vn.blablaenm.blabla.R;

public final class CookieJoinClickListener implements View.OnClickListener {

    public final SponsorDialog2 owner;

    public CookieJoinClickListener(SponsorDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // An amount of zero means nothing was chosen, so the user is only told to select one.
        if (owner.amount == 0) {
            owner.showToast(owner.context.getString(R.string.select_cookie_msg));
        } else {
            // Without a loaded user the balance can't be checked, so the click does nothing.
            if (owner.user == null) {
                return;
            }
            // The amount must not exceed the balance. For example, amount 50 with 30 cookies
            // offers the charge screen, while amount 30 with 30 cookies sends the request.
            if (owner.amount > owner.user.getCookie()) {
                AlertDialogHelper.showOkCancel(
                        owner.context,
                        owner.context.getString(R.string.charge_cookie_move_msg),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                owner.context.startActivity(new Intent(owner.context, GlobalChargeActivity.class));
                            }
                        });
                return;
            }
            // The owner's request method handles the reply. The last argument is an empty string.
            owner.request(ApiClient.service.createSponsor(owner.cookieLimit, owner.userLevel, owner.amount, ""));
        }

    }
}
