/*
 * Asks the record list fragment for the page after the last one received, keeping its current user
 * and sort order.
 */
package app.otherhome;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {

    public final OtherhomeRecordListFragment fragment;

    public LoadMoreClickListener(OtherhomeRecordListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {

        OtherhomeRecordListFragment.loadPage(fragment, fragment.currentPage + 1);
    }

}
