/*
 * On tap, opens a UserProfileDialog for the user attached to the given BlaDetailDto, using the
 * owning ShowListAdapter's context.
 */
package chat.message;

import android.view.View;

import app.dialog.UserProfileDialog;

import kr.zalbevio.blabla.dto.BlaDetailDto;

public final class HostClickListener implements View.OnClickListener {
    public final ShowListAdapter adapter;
    public final BlaDetailDto detail;

    public HostClickListener(ShowListAdapter adapter, BlaDetailDto detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // The detail's getUser() must be non-null, since its id and nickname are read when the tap
        // happens.
        UserProfileDialog dialog = new UserProfileDialog(adapter.context, detail.getUser().getId(), detail.getUser().getNickname());
        dialog.show();
    }
}
