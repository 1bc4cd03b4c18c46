package app.dialog;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class PartyAdultToggleListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Once a party exists, the adult setting is fixed and the switch is put back to
            // isLocked. Before that, each click flips it.
            if (owner.party != null) {
                AlertDialogHelper.showMessage(owner.context, owner.context.getString(R.string.party_adult_setting_modify_not_msg), null);
                owner.binding.adultSwitch.setChecked(owner.isLocked);
            } else {
                owner.binding.adultSwitch.setChecked(!owner.binding.adultSwitch.isChecked());
            }
        }

    public final PartyScreen owner;

    public PartyAdultToggleListener(final PartyScreen owner) {
        this.owner = owner;
    }
}
