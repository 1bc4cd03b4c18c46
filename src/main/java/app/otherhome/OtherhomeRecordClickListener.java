/*
 * Opens a tapped record from another user's list through the navigator. It passes the record id,
 * its adult flag, the fixed value 2 and the record owner's id.
 */
package app.otherhome;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

import app.navigation.BlaNavigator;

import recordlist.RecordListAdapter;

public final class OtherhomeRecordClickListener implements RecordListAdapter.OnRecordClickListener {

    public final OtherhomeRecordListFragment fragment;

    public OtherhomeRecordClickListener(OtherhomeRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordClick(int position, BlaRecordListDto.Results results) {
        int sourceType = OtherhomeRecordListFragment.sourceType;
        BlaNavigator.openBlaRecord(
                fragment.context,
                results.getId(),
                results.isAdult(),
                2,
                results.getUser_id());
    }
    
}
