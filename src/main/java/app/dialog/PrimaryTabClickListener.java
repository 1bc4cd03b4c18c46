/*
 * Switches the invite dialog to its following tab. It marks that tab, clears the search text, the
 * select-all box and the selection, reloads the users, and requests the following list of the
 * logged-in user.
 */
package app.dialog;

import android.view.View;

import app.api.ApiClient;

import session.SessionPrefs;

public final class PrimaryTabClickListener implements View.OnClickListener {

    public final InviteDialog owner;

    public PrimaryTabClickListener(InviteDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.binding.tvFollowing.setSelected(true);
        owner.binding.viewFollowingLine.setVisibility(View.VISIBLE);
        owner.binding.tvFollower.setSelected(false);
        owner.binding.viewFollowerLine.setVisibility(View.GONE);
        owner.binding.etSearch.setText("");
        owner.binding.cbAll.setChecked(false);
        // The selection is cleared before the reload so that no choice carries over from the other
        // tab.
        owner.selected.clear();
        owner.reloadUsers();
        owner.request(ApiClient.service.getFollowings(SessionPrefs.getUserId(owner.context), 1, 1000));
    }
}
