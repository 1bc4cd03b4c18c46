/*
 * Handles pull-to-refresh on the music list. The spinner is hidden at once and the adapter
 * emptied. Page 1 is then reloaded, from the bookmark source when the category is bookmark and
 * from the general list otherwise.
 */
package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kr.zalbevio.blabla.ui.BgmSelectActivity;

public final class BgmRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BgmSelectActivity activity;

    public BgmRefreshListener(BgmSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.binding.refreshLayout.setRefreshing(false);
        activity.adapter.clear();
        if (activity.category.equals("bookmark")) {
            BgmSelectActivity.loadBookmarkPage(activity, 1);
        } else {
            BgmSelectActivity.loadBgmPage(activity, 1);
        }
    }
}
