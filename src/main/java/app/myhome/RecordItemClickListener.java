/*
 * Opens a tapped record through the navigator. It passes the record's id, its adult flag and its
 * owner's user id, together with a fixed value of 1.
 */
package app.myhome;

import app.navigation.BlaNavigator;
import recordlist.RecordListAdapter;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

public final class RecordItemClickListener implements RecordListAdapter.OnRecordClickListener {
    public final MyHomeRecordListFragment fragment;

    public RecordItemClickListener(MyHomeRecordListFragment myHomeRecordListFragment) {
        this.fragment = myHomeRecordListFragment;
    }

    @Override
    public final void onRecordClick(int i, BlaRecordListDto.Results results) {
        BlaNavigator.openBlaRecord(this.fragment.context, results.getId(), results.isAdult(), 1, results.getUser_id());
    }
}
