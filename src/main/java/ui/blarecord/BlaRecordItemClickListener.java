/*
 * Opens a tapped recording from the list fragment's host activity. It passes the navigator the
 * row's id, its adult flag, a fixed 0 and the owner's user id.
 */
package ui.blarecord;

import app.navigation.BlaNavigator;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

import recordlist.RecordListAdapter;

public final class BlaRecordItemClickListener implements RecordListAdapter.OnRecordClickListener {
    public final BlaRecordListFragment fragment;

    @Override
    public final void onRecordClick(int index, BlaRecordListDto.Results results) {
        BlaNavigator.openBlaRecord(fragment.getActivity(), results.getId(), results.isAdult(), 0, results.getUser_id());
    }

    public BlaRecordItemClickListener(BlaRecordListFragment fragment) {
        this.fragment = fragment;
    }
}
