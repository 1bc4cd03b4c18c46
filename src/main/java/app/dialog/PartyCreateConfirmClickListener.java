/*
 * Confirm action of PartySettingDialog. When the adult box is checked, it requires an
 * authenticated user whose birth date passes ClientUtils.isAdult. It then reports the roles and
 * the adult choice to the dialog's listener and closes the dialog. A failed check returns early
 * and leaves the dialog open.
 */
package app.dialog;

import android.view.View;

import kr.zalbevio.blabla.GlobalApplication;

import app.signing.ClientUtils;

import vn.blablaenm.blabla.R;

public final class PartyCreateConfirmClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Adult parties need a verified account of age
            if (owner.binding.lockCheck.isChecked()) {
                if (!GlobalApplication.user.isAuth()) {
                    owner.showToast(owner.context.getString(R.string.request_auth_msg));
                    return;
                }
                // Birth is read as year, month and day separated by dashes. A value with fewer
                // than three parts, or with non-numeric parts, throws here because nothing catches
                // the exception.
                String[] splits = GlobalApplication.user.getBirth().split("-");
                if (!ClientUtils.isAdult(
                        Integer.parseInt(splits[0]),
                        Integer.parseInt(splits[1]),
                        Integer.parseInt(splits[2]))) {
                    AlertDialogHelper.showMessage(owner.context, owner.context.getString(R.string.adult_check_alert_msg), null);
                    return;
                }
            }
            // The dialog still closes when no listener is set, and the choice is then dropped.
            if (owner.listener != null) {
                owner.listener.onPartyCreateConfirm(owner.roles, owner.binding.lockCheck.isChecked());
            }
            owner.dismiss();
        }

    public final PartySettingDialog owner;

    public PartyCreateConfirmClickListener(final PartySettingDialog owner) {
        this.owner = owner;
    }
}
