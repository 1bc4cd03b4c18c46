/*
 * Sends the join request when clicked: hides the keyboard, then requests a join for the dialog's
 * groupId with the input text through BaseDialog.request, then dismisses.
 */
package app.dialog;

import android.view.View;

import app.api.ApiClient;
import util.EditTextUtil;
import util.AndroidUtils;

public final class JoinRequestSendListener implements View.OnClickListener {
    public final JoinRequestDialog dialog;

    public JoinRequestSendListener(JoinRequestDialog joinRequestDialog) {
        this.dialog = joinRequestDialog;
    }

    @Override
    public final void onClick(View view) {
            AndroidUtils.hideKeyboard(this.dialog.context, this.dialog.binding.input);
            JoinRequestDialog joinRequestDialog = this.dialog;
            joinRequestDialog.request(ApiClient.service.requestBlaJoin(joinRequestDialog.groupId, EditTextUtil.getText(this.dialog.binding.input)));
            // Runs right after the call is enqueued, without waiting for the reply; when offline,
            // request has only shown a toast.
            this.dialog.dismiss();
    }
}
