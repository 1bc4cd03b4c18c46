/*
 * On pull-to-refresh it stops the spinner at once, then asks the host fragment to reload its home
 * data.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 당겨서 새로고침된 경우의 처리기
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final HomeFragment host;

	public HomeRefreshListener(HomeFragment host) {
		this.host = host;
	}

	@Override
	public void onRefresh() {
		host.binding.swipeRefreshLayout.setRefreshing(false);
		host.loadHomeData();
	}
}
