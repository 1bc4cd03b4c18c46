/*
 * Handles a tap on the send button. It rejects blank text, and if the selected type costs more
 * cookies than myUser holds it offers the charge screen; otherwise it requests createCalmeLix with
 * the selected type, the recipient's id, the pass-through source fields and the typed message. The
 * send dialog's "spontalks" branch handles the success response.
 */
package app.calmelix;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.api.ApiClient;
import app.dialog.AlertDialogHelper;

import util.EditTextUtil;

import kr.zalbevio.blabla.ui.GlobalChargeActivity;

import vn.blablaenm.blabla.R;

public final class SendCalmeLixClickListener implements View.OnClickListener
{
    public final CalmeLixSendDialog dialog;
    
    public SendCalmeLixClickListener(final CalmeLixSendDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Whitespace-only input counts as empty because of the trim, so it triggers the toast
        // instead of a request.
        if (this.dialog.binding.messageInput.getText().toString().trim().length() == 0) {
            final CalmeLixSendDialog dialog = this.dialog;
            dialog.showToast(dialog.context.getString(R.string.send_spon_not_input_msg));
        }
        else {
            final CalmeLixSendDialog dialog2 = this.dialog;
            // not enough cookies: offer to open the charge screen
            if (dialog2.selectedCookieCount > dialog2.myUser.getCookie()) {
                AlertDialogHelper.showOkCancel(this.dialog.context, this.dialog.context.getString(R.string.charge_cookie_move_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialogInterface, final int n) {
                        // Only the OK choice starts the charge screen, and the send dialog stays
                        // open underneath.
                        SendCalmeLixClickListener.this.dialog.context.startActivity(new Intent(SendCalmeLixClickListener.this.dialog.context, GlobalChargeActivity.class));
                    }
                });
            }
            else {
                final CalmeLixSendDialog dialog3 = this.dialog;
                // The message is read through EditTextUtil rather than the trimmed string used in
                // the blank check above.
                final String content = EditTextUtil.getText(dialog3.binding.messageInput);
                dialog3.request(ApiClient.service.createCalmeLix(dialog3.selectedTypeId, dialog3.recipient.getId(), dialog3.sourceTag, dialog3.sourceType, content));
            }
        }
    }
}
