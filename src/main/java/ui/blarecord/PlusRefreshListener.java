/*
 * Handles a swipe refresh on the plus list. It hides the spinner at once, empties the adapter and
 * reloads page 1 of the current category.
 */
package ui.blarecord;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PlusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlusListFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.binding.swipeRefresh.setRefreshing(false);
        this.fragment.adapter.clear();
        PlusListFragment.loadRecords(this.fragment, 1);
    }

    public PlusRefreshListener(PlusListFragment fragment) {
        this.fragment = fragment;
    }
}
