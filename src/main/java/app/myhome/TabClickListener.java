/*
 * Switches MyCookieFragment's list to the adapter of the currently selected tab, then asks the
 * fragment to run the matching page request.
 */
package app.myhome;

import android.view.View;

import app.api.ApiClient;

public final class TabClickListener implements View.OnClickListener {
    public final MyCookieFragment fragment;

    public TabClickListener(MyCookieFragment fragment) {
        this.fragment = fragment;
    }

    // Shows the adapter of the selected tab and loads its next page.
    @Override
    public void onClick(View v) {
        // The value selectedTab holds at tap time decides the tab, and values other than 0 to 3 do
        // nothing. Each request asks for the page after the stored counter, e.g. sendedPage 0
        // fetches page 1 with 20 items.
        if (fragment.selectedTab == 0) {
            fragment.binding.recyclerView.setAdapter(fragment.sendedAdapter);
            fragment.execute(ApiClient.service.getSponsorSends(fragment.sendedPage + 1, 20, "id", "DESC"));
        } else if (fragment.selectedTab == 1) {
            fragment.binding.recyclerView.setAdapter(fragment.chargedAdapter);
            fragment.execute(ApiClient.service.getCookieBuys(fragment.buyPage + 1, 20, "id", "DESC"));
        } else if (fragment.selectedTab == 2) {
            fragment.binding.recyclerView.setAdapter(fragment.receivedAdapter);
            // Unlike the other tabs, this request passes no sort field or direction.
            fragment.execute(ApiClient.service.getReceivedSubSponsors(fragment.receivedPage + 1, 20));
        } else if (fragment.selectedTab == 3) {
            fragment.binding.recyclerView.setAdapter(fragment.exchangedAdapter);
            fragment.execute(ApiClient.service.getCookieExchanges(fragment.exchangedPage + 1, 20, "id", "DESC"));
        }
    }
}
