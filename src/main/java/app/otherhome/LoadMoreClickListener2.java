/*
 * Click handler for FriendListFragment's more button; it requests page currentPage + 1 of the list
 * that selectedTab names, at 20 users per page.
 */
package app.otherhome;

import android.view.View;

import app.api.ApiClient;

public final class LoadMoreClickListener2
implements View.OnClickListener {
    public final FriendListFragment fragment;

    public LoadMoreClickListener2(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Loads the next page of the currently selected tab
        if (this.fragment.selectedTab == 0) {
            // Followers reuse loadPage; for example, with page 2 shown, a click asks for page 3. A
            // selectedTab of -1 matches no branch and does nothing.
            this.fragment.loadPage(this.fragment.currentPage + 1);
        } else if (this.fragment.selectedTab == 1) {
            this.fragment.execute(ApiClient.service.getFollowings(this.fragment.userId, this.fragment.currentPage + 1, 20));
        } else if (this.fragment.selectedTab == 2) {
            this.fragment.execute(ApiClient.service.getOtherhomeSponsorUsers(this.fragment.userId, this.fragment.currentPage + 1, 20));
        }
    }
}
