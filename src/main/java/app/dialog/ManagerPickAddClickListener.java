/*
 * Popup action that asks the owning BlaUserListDialog to add the chosen user as a host. The popup
 * closes first, and when the owner already has four or more hosts an alert appears instead.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class ManagerPickAddClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            popup.dismiss();
            // Example: with hostCount 3, requestSetHost is sent with true; with hostCount 4, only
            // the limit alert appears and no request is made.
            if (owner.hostCount >= 4) {
                AlertDialogHelper.showOkCancel(owner.context3, owner.context3.getString(R.string.manager_pick_limit_msg), null);
            } else {
                BlaUserListDialog.requestSetHost(owner, user, true);
            }
        }

    public final BlaUserListDialog owner;
    public final PopupWindow popup;
    public final UserShotDto user;

    public ManagerPickAddClickListener(final BlaUserListDialog owner, final PopupWindow popup, final UserShotDto user) {
        this.owner = owner;
        this.popup = popup;
        this.user = user;
    }
}
