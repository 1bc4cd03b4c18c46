/*
 * Handles a swipe refresh on the recordings list. It hides the spinner at once, empties the
 * adapter and reloads page 1 with the fragment's current category and sort.
 */
package ui.blarecord;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BlaRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BlaRecordListFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.binding.swipeRefresh.setRefreshing(false);
        this.fragment.adapter.clear();
        BlaRecordListFragment.loadRecords(this.fragment, 1);
    }

    public BlaRecordRefreshListener(BlaRecordListFragment fragment) {
        this.fragment = fragment;
    }
}
