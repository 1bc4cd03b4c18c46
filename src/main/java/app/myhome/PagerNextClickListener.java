/*
 * Loads the next page of the friend list's current tab when the pager button is tapped.
 * owner.tabType picks which loader and adapter apply, and that adapter is put back into the list.
 * The load asks for currentPage + 1 and passes the search keyword only while owner.searching is
 * true.
 */
package app.myhome;

import android.view.View;

public final class PagerNextClickListener implements View.OnClickListener {
    public final FriendListFragment owner;

    public PagerNextClickListener(FriendListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Example: tabType 1 with currentPage 2 while searching "abc" calls loadFollowings(3,
        // "abc"). Without a search, the keyword passed is null. A tabType outside 0 to 3 does
        // nothing.
        if (owner.tabType == 0) {
            owner.binding.recyclerList.setAdapter(owner.followersAdapter);
            if (owner.searching) {
                owner.loadFollowers(owner.currentPage + 1, owner.searchKeyword);
            } else {
                owner.loadFollowers(owner.currentPage + 1, null);
            }
        } else if (owner.tabType == 1) {
            owner.binding.recyclerList.setAdapter(owner.followingsAdapter);
            if (owner.searching) {
                owner.loadFollowings(owner.currentPage + 1, owner.searchKeyword);
            } else {
                owner.loadFollowings(owner.currentPage + 1, null);
            }
        } else if (owner.tabType == 2) {
            owner.binding.recyclerList.setAdapter(owner.sponsorsAdapter);
            if (owner.searching) {
                owner.loadSponsors(owner.currentPage + 1, owner.searchKeyword);
            } else {
                owner.loadSponsors(owner.currentPage + 1, null);
            }
        } else if (owner.tabType == 3) {
            owner.binding.recyclerList.setAdapter(owner.blockAdapter);
            if (owner.searching) {
                owner.loadBlockUsers(owner.currentPage + 1, owner.searchKeyword);
            } else {
                owner.loadBlockUsers(owner.currentPage + 1, null);
            }
        }
    }
}
