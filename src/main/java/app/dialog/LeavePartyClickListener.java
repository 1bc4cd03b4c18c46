/*
 * Asks for confirmation and, only if the user accepts, requests deletion of the owning settings
 * dialog's party by its id.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import app.api.ApiClient;

import vn.blablaenm.blabla.R;

public final class LeavePartyClickListener implements View.OnClickListener {

    public final PartySettingDialog owner;

    public LeavePartyClickListener(PartySettingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AlertDialogHelper.showOkCancel(
                owner.context,
                owner.context.getString(R.string.party_close_confirm_msg),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Runs only on the positive button. The owner's request method handles the
                        // reply.
                        owner.request(ApiClient.service.deleteBla(owner.party.getId()));
                    }
                });
    }
}
