/*
 * Opens a record tapped in the search results through BlaNavigator. The record is identified by
 * its id, and the item's adult flag and owner's user id are passed along with a fixed 0.
 */
package app.ui.handlers;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.ui.SearchActivity;

import app.navigation.BlaNavigator;

import recordlist.RecordListAdapter;

public final class SearchItemClickListener implements RecordListAdapter.OnRecordClickListener {
    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordClick(int position, BlaRecordListDto.Results item) {
        BlaNavigator.openBlaRecord(activity.self, item.getId(), item.isAdult(), 0, item.getUser_id());
    }
}
