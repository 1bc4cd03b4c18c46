/*
 * Switches a BlaUserListDialog to its host tab. The host tab is marked selected, the member list
 * and menu are hidden, the host list and menu are shown, and the host list is then loaded.
 */
package app.dialog;

import android.view.View;

public final class ProfileTabClickListener implements View.OnClickListener  {

    public final BlaUserListDialog dialog;
    public ProfileTabClickListener(BlaUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        dialog.binding.memberTab.setSelected(false);
        dialog.binding.hostTab.setSelected(true);
        dialog.binding.memberList.setVisibility(View.GONE);
        dialog.binding.hostList.setVisibility(View.VISIBLE);
        dialog.binding.memberMenu.setVisibility(View.GONE);
        dialog.binding.hostMenu.setVisibility(View.VISIBLE);

        dialog.loadHostList();
    }
}
