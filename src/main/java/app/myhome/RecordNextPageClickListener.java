/*
 * Requests the next page of the user's records when clicked, by calling the fragment's static
 * loadPage with currentPage + 1. The fragment's response handler then appends the new rows.
 */
package app.myhome;

import android.view.View;

public final class RecordNextPageClickListener implements View.OnClickListener {
    public final MyHomeRecordListFragment fragment;

    public RecordNextPageClickListener(MyHomeRecordListFragment myHomeRecordListFragment) {
        this.fragment = myHomeRecordListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyHomeRecordListFragment.loadPage(this.fragment, this.fragment.currentPage + 1);
    }
}
