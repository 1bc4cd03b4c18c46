/*
 * Mirrors one toggle into the PartySettingDialog's shared roles: checked adds "manager", unchecked
 * removes it, alongside the cohost and member listeners.
 */
package app.dialog;

import android.widget.CompoundButton;

public final class ManagerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PartySettingDialog dialog;

    public ManagerCheckListener(PartySettingDialog partySettingDialog) {
        this.dialog = partySettingDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            if (z) {
                this.dialog.roles.add("manager");
            } else {
                this.dialog.roles.remove("manager");
            }
    }
}
