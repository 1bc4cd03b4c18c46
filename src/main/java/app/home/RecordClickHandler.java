/*
 * Record-list click listener that opens the tapped record through BlaNavigator, passing the
 * fragment's context and the record's id, adult flag and owner user id.
 */
package app.home;

import app.navigation.BlaNavigator;
import recordlist.RecordListAdapter;
import app.ui.NetworkFragment;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

public final class RecordClickHandler implements RecordListAdapter.OnRecordClickListener {
    public final HomeFragment home;

    @Override
    public final void onRecordClick(int position, BlaRecordListDto.Results record) {
        // context is not declared in HomeFragment, so it is reached through the NetworkFragment
        // type.
        NetworkFragment fragment = this.home;
        BlaNavigator.openBlaRecord(fragment.context, record.getId(), record.isAdult(), 0, record.getUser_id());
    }

    public RecordClickHandler(HomeFragment home) {
        this.home = home;
    }
}
