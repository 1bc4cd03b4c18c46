/*
 * Handles a tap on a regular record row, gating subscription records before forwarding the tap to
 * the adapter's listener.
 */
package recordlist;

import android.view.View;

import app.dialog.AlertDialogHelper;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

import vn.blablaenm.blabla.R;

public final class RecordItemClickListener implements View.OnClickListener {
    
    public final RecordListAdapter adapter;
    public final BlaRecordListDto.Results results;
    
    public final int position;
    
    public RecordItemClickListener(
            RecordListAdapter adapter,
            BlaRecordListDto.Results results,
            int position) {
        this.adapter = adapter;
        this.results = results;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Subscription-only records open only for subscribers of the host.
        if (results.getStatus().equals("SUBSCRIBE")) {
            // A non-subscriber gets an alert instead, and the listener is not called.
            if (results.isHost_subscriber()) {
                if (adapter.listener != null) {
                    adapter.listener.onRecordClick(position, results);
                }
            } else {
                AlertDialogHelper.showMessage(adapter.context, adapter.context.getString(R.string.only_subscribe_content_msg), null);
            }
        } else {
            // Any other status is forwarded as is; with no listener set, the tap does nothing.
            if (adapter.listener != null) {
                adapter.listener.onRecordClick(position, results);
            }
        }
    }
}
