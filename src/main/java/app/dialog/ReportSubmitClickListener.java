/*
 * Submits a ReportDialog. The first selected option's tag becomes the report kind, and a
 * confirmation naming the reported user is shown. The confirm callback then sends the report
 * through the dialog's request with each positive target id.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import java.util.HashMap;

import app.api.ApiClient;

import vn.blablaenm.blabla.R;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final ReportDialog dialog;
    public ReportSubmitClickListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String kind = "";
        boolean selected = false;
        for (View button : dialog.optionButtons) {
            if (button.isSelected()) {
                kind = (String) button.getTag();
                selected = true;
                break;
            }
        }

        // With no option selected, only a toast appears and nothing is sent.
        if (!selected) {
            dialog.showToast(dialog.context.getString(R.string.report_not_select_msg));
            return;
        }

        String msg = String.format(dialog.context.getString(R.string.report_confirm_msg), dialog.reportedName);

        // A positive record id switches to the contents confirmation text, still formatted with
        // the reported name.
        if (dialog.blaRecordId > 0) {
            msg = String.format(dialog.context.getString(R.string.report_contents_confirm_msg), dialog.reportedName);
        }

        // ----------------------------------------------------------
        // 동의 받기
        // ----------------------------------------------------------
        final String finalContent = kind;
        AlertDialogHelper.showCustomButtons(dialog.context, msg, dialog.context.getString(R.string.report), dialog.context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                HashMap<String, Object> params = new HashMap<>();
                // Ids of zero or less are left out, so for blaId 12, reportedUserId 34 and all
                // other ids 0 the body holds bla_id=12, reported_user_id=34 and kind.
                if (dialog.blaId > 0) {
                    params.put("bla_id", dialog.blaId);
                }
                if (dialog.reportedUserId > 0) {
                    params.put("reported_user_id", dialog.reportedUserId);
                }
                if (dialog.blaRecordId > 0) {
                    params.put("bla_record_id", dialog.blaRecordId);
                }
                if (dialog.calmelixContentId > 0) {
                    params.put("calmelix_content_id", dialog.calmelixContentId);
                }
                if (dialog.blaMallMessageId > 0) {
                    params.put("bla_mall_message_id", dialog.blaMallMessageId);
                }
                if (dialog.blaMallContentId > 0) {
                    params.put("bla_mall_content_id", dialog.blaMallContentId);
                }
                params.put("kind", finalContent);
                dialog.request(ApiClient.service.reportBla(params));
            }
        });
    }
}
