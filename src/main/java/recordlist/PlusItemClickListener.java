/*
 * Forwards a tap on a plus record row to the adapter's listener, with the position and record
 * captured at bind time.
 */
package recordlist;

import android.view.View;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusListDto;

public final class PlusItemClickListener implements View.OnClickListener {
    
    public final PlusRecordListAdapter adapter;
    public final int position;
    public final BlaRecordPlusListDto.Results results;
    
    public PlusItemClickListener(
             PlusRecordListAdapter adapter,
             int arg1,
             BlaRecordPlusListDto.Results results) {
        this.adapter = adapter;
        this.position = arg1;
        this.results = results;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still gets the tap; with
        // none set, the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onRecordClick(position, results);
        }
    }
}
