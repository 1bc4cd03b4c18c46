/*
 * Record click handler for the category search screen. It opens the tapped record through
 * BlaNavigator with the activity's self reference and the record's id, adult flag and user id.
 */
package handlers;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.ui.SearchCategoryActivity;

import app.navigation.BlaNavigator;

import recordlist.RecordListAdapter;

/** Record row of the category page: opens the tapped record. */
public final class SearchCategoryRecordClickListener implements RecordListAdapter.OnRecordClickListener {
    public final SearchCategoryActivity activity;

    public SearchCategoryRecordClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordClick(int position, BlaRecordListDto.Results item) {
        BlaNavigator.openBlaRecord(activity.self, item.getId(), item.isAdult(), 0, item.getUser_id());
    }
}
