/*
 * Opens a tapped record from the other-user home list through BlaNavigator, using the fragment's
 * context and passing the record's id, adult flag, the fixed value 2 and the record's user id.
 */
package app.otherhome;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

import app.navigation.BlaNavigator;

import recordlist.RecordListAdapter;

public final class OtherhomeRecordClickListener2
        implements RecordListAdapter.OnRecordClickListener{
    public final OtherhomeMyBlablaFragment fragment;

    public OtherhomeRecordClickListener2(OtherhomeMyBlablaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecordClick(int position, BlaRecordListDto.Results _record) {
        BlaNavigator.openBlaRecord(fragment.context,_record.getId(),_record.isAdult(), 2, _record.getUser_id());
    }
}
