/*
 * On pull-to-refresh, stops the spinner at once, empties the list and asks for page 1; the new
 * items arrive later through the fragment's onSuccess.
 */
package app.valtaria.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    
    public final ValtaRiaListFragment fragment;

    public SwipeRefreshListener(final ValtaRiaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.adapter.clear();
        ValtaRiaListFragment.loadPage(fragment, 1);
    }
}
