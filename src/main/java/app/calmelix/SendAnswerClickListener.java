/*
 * Sends the typed answer for the dialog's calmelixId; the dialog dismisses itself when the
 * spontalks/answer response succeeds.
 */
package app.calmelix;

import android.view.View;

import app.api.ApiClient;
import util.EditTextUtil;

import vn.blablaenm.blabla.R;

public final class SendAnswerClickListener implements View.OnClickListener {

    public final CalmeLixReceiveDetailDialog dialog;

    public SendAnswerClickListener(CalmeLixReceiveDetailDialog d) {
        dialog = d;
    }

    @Override
    public final void onClick(View p1) {
        // Input that is empty or only whitespace after trimming shows a toast and sends nothing.
        if (dialog.binding.answerInput.getText().toString().trim().length() == 0) {
            dialog.showToast(dialog.context.getString(R.string.send_spon_not_input_msg));
            return;
        }

        String content = EditTextUtil.getText(dialog.binding.answerInput);

        dialog.request(ApiClient.service.answerCalmeLix(dialog.calmelixId, content));
    }

}
