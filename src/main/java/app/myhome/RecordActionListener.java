/*
 * Opens a record tapped in a MyhomeFragment2 record list. It passes the fragment's context, the
 * record's id, its adult flag, its owner's user id and a fixed 1 to BlaNavigator.openBlaRecord.
 */
package app.myhome;

import app.navigation.BlaNavigator;
import recordlist.RecordListAdapter;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

public final class RecordActionListener implements RecordListAdapter.OnRecordClickListener {
    public final MyhomeFragment2 fragment;
    
    public RecordActionListener(final MyhomeFragment2 f) {
        fragment = f;
    }
    
    @Override
    public void onRecordClick(int position, BlaRecordListDto.Results record) {
        BlaNavigator.openBlaRecord(fragment.context, record.getId(), record.isAdult(), 1, record.getUser_id());
    }
}
