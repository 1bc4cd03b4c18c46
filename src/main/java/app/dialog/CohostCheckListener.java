/*
 * Keeps the PartySettingDialog's roles in step with one toggle: checked adds "cohost", unchecked
 * removes it; ManagerCheckListener and MemberCheckListener edit the same collection.
 */
package app.dialog;

import android.widget.CompoundButton;

public final class CohostCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PartySettingDialog dialog;

    public CohostCheckListener(PartySettingDialog partySettingDialog) {
        this.dialog = partySettingDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            if (z) {
                this.dialog.roles.add("cohost");
            } else {
                this.dialog.roles.remove("cohost");
            }
    }
}
