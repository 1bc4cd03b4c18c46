/*
 * Handles a tap on one record tile in HostContentsDialog. A record whose status is not SUBSCRIBE,
 * or any record when detail.isHost_subscriber() is true, opens through BlaNavigator.openBlaRecord
 * and the dialog closes; otherwise a message says the content is for subscribers only.
 */
package blabla.ui.dialog;

import android.view.View;

import kr.zalbevio.blabla.dto.BlaRecordDto;

import app.dialog.AlertDialogHelper;

import app.navigation.BlaNavigator;

import vn.blablaenm.blabla.R;

public final class RecordClickListener implements View.OnClickListener {
    public final HostContentsDialog dialog;
    public final BlaRecordDto.Bla_record record;

    public RecordClickListener(HostContentsDialog hostContentsDialog, BlaRecordDto.Bla_record bla_record) {
        this.dialog = hostContentsDialog;
        this.record = bla_record;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.record.getStatus().equals("SUBSCRIBE") || this.dialog.detail.isHost_subscriber()) {
            BlaNavigator.openBlaRecord(this.dialog.context, this.record.getId(), false, 2, this.dialog.detail.getUserId());
            this.dialog.dismiss();
            return;
        }
        // The dialog stays open behind the message.
        AlertDialogHelper.showMessage(this.dialog.context, this.dialog.context.getString(R.string.only_subscribe_content_msg), null);
    }
}
