package app.dialog;

import android.view.View;

import app.api.ApiClient;

import session.SessionPrefs;

public final class PrimaryTabClickListener implements View.OnClickListener {

    public final ChatTabScreen owner;

    public PrimaryTabClickListener(ChatTabScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Switching tabs resets the search text, the checkbox and the selection, so choices never
        // carry over from the other tab.
        owner.binding.primaryTab.setSelected(true);
        owner.binding.primaryContainer.setVisibility(View.VISIBLE);
        owner.binding.secondaryTab.setSelected(false);
        owner.binding.secondaryContainer.setVisibility(View.GONE);
        owner.binding.searchInput.setText("");
        owner.binding.checkbox.setChecked(false);
        owner.selectedIds.clear();
        owner.reloadUsers();
        // Only page 1 of up to 1000 active users is fetched.
        owner.request(ApiClient.service.getFollowings(SessionPrefs.getUserId(owner.context), 1, 1000));
    }
}
