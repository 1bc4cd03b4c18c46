/*
 * Member-tab click handler for BlaUserListDialog. It marks the tab selection, shows the member
 * panel and list, and hides the invite panel and list. The member reload it starts is handled by
 * the bla_users branch of onSuccess, which fills the host and manager containers and the member
 * adapter.
 */
package app.dialog;

import android.view.View;

public final class ShowJoinTabsClickListener implements View.OnClickListener {
    public final BlaUserListDialog owner;

    public ShowJoinTabsClickListener(BlaUserListDialog owner) {
        this.owner = owner;
    }

    // Switches to the member tab and reloads the member list.
    @Override
    public final void onClick(View v) {
        owner.binding.joinTab.setSelected(true);
        owner.binding.inviteTab.setSelected(false);
        owner.binding.membersPanel.setVisibility(View.VISIBLE);
        owner.binding.invitesPanel.setVisibility(View.GONE);
        owner.binding.memberList.setVisibility(View.VISIBLE);
        owner.binding.inviteList.setVisibility(View.GONE);

        owner.reloadMembers();
    }
}
