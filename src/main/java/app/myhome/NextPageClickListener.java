/*
 * Requests the next page of MySubscriptionFragment's list at currentPage + 1, with 20 items per
 * page. Tab 0 gets sent subscriptions, tab 1 gets received subscriptions, and other tabs get
 * nothing.
 */
package app.myhome;

import android.view.View;

import app.api.ApiClient;

public final class NextPageClickListener implements View.OnClickListener {
    public final MySubscriptionFragment fragment;

    public NextPageClickListener(MySubscriptionFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if(fragment.tabType == 0){
            int page = fragment.currentPage + 1;
            fragment.execute(ApiClient.service.getSentSubscriptions(page, 20));
        }
        else if(fragment.tabType == 1){
            int page = fragment.currentPage + 1;
            fragment.execute(ApiClient.service.getReceivedSubscriptions(page, 20));
        }

    }
}
