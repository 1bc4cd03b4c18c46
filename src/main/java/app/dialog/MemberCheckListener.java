/*
 * Mirrors one toggle into the PartySettingDialog's shared roles: checked adds "member", unchecked
 * removes it, alongside the cohost and manager listeners.
 */
package app.dialog;

import android.widget.CompoundButton;

public final class MemberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PartySettingDialog dialog;

    public MemberCheckListener(PartySettingDialog partySettingDialog) {
        this.dialog = partySettingDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            if (z) {
                this.dialog.roles.add("member");
            } else {
                this.dialog.roles.remove("member");
            }
    }
}
