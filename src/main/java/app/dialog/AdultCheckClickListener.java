/*
 * Confirms the adult and notification choices of a ValtariaSettingDialog when its confirm button
 * is tapped. A checked adult box first needs an authenticated user whose stored birth date passes
 * ClientUtils.isAdult. If either check fails, a message is shown and the dialog stays open. Once
 * past the checks, both checkbox states go to the dialog's listener, a warning popup follows when
 * adult is on, and the settings dialog is dismissed.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.signing.ClientUtils;
import kr.zalbevio.blabla.GlobalApplication;

import app.valtaria.callbacks.DialogCloseClickListener;
import app.valtaria.callbacks.DialogDismissClickListener;

import vn.blablaenm.blabla.R;

public final class AdultCheckClickListener implements View.OnClickListener {

    public final ValtariaSettingDialog dialog;
    public AdultCheckClickListener(ValtariaSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With the adult box unchecked, none of the checks run and the settings are passed on
        // directly.
        if (dialog.binding.adultCheck.isChecked()) {
            if (!GlobalApplication.user.isAuth()) {
                dialog.showToast(dialog.context.getString(R.string.request_auth_msg));
                return;
            }

            // The birth value is split on hyphens and read as year, month and day in that order,
            // so "2001-04-09" gives 2001, 4 and 9.
            String[] tokens = GlobalApplication.user.getBirth().split("-");
            int year = Integer.parseInt(tokens[0]);
            int month = Integer.parseInt(tokens[1]);
            int date = Integer.parseInt(tokens[2]);
            if (!ClientUtils.isAdult(year, month, date)) {
                AlertDialogHelper.showMessage(dialog.context, dialog.context.getString(R.string.adult_check_alert_msg), null);
                return;
            }
        }

        // Without a listener the checkbox states are not reported anywhere, but the settings
        // dialog is still dismissed below.
        if (dialog.listener != null) {
            boolean adult = dialog.binding.adultCheck.isChecked();
            boolean notify = dialog.binding.notifyCheck.isChecked();
            dialog.listener.onAdultChanged(adult);
            dialog.listener.onSubscribeOnly(notify);
            if (adult) {
                AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context);
                View infoView = View.inflate(dialog.context, R.layout.dialog_adult_warring_info, null);
                builder.setView(infoView);
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCanceledOnTouchOutside(false);
                infoView.findViewById(R.id.btn_close).setOnClickListener(new DialogCloseClickListener(alertDialog));
                infoView.findViewById(R.id.btn_confirm).setOnClickListener(new DialogDismissClickListener(alertDialog));
                alertDialog.show();
            }
        }
        dialog.dismiss();
    }
}
