/*
 * Swipe-to-refresh handler for the party list: it stops the spinner at once, clears the adapter,
 * then requests page 1 with the current order type.
 */
package app.seltano;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SeltaNoFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.binding.refreshLayout.setRefreshing(false);
        this.fragment.adapter.clear();
        SeltaNoFragment.load(this.fragment, 1);
    }

    public RefreshListener(SeltaNoFragment fragment) {
        this.fragment = fragment;
    }
}
