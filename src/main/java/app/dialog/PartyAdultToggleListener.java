/*
 * Click handler for the adult lock box of a PartySettingDialog; the box can be flipped only while
 * the dialog has no party yet.
 */
package app.dialog;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class PartyAdultToggleListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // When a party exists, a message explains that the setting is fixed, and the box is
            // set back to owner.isLocked.
            if (owner.party != null) {
                AlertDialogHelper.showMessage(owner.context, owner.context.getString(R.string.party_adult_setting_modify_not_msg), null);
                owner.binding.lockCheck.setChecked(owner.isLocked);
            } else {
                owner.binding.lockCheck.setChecked(!owner.binding.lockCheck.isChecked());
            }
        }

    public final PartySettingDialog owner;

    public PartyAdultToggleListener(final PartySettingDialog owner) {
        this.owner = owner;
    }
}
