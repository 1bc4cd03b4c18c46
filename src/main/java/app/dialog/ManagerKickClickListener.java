/*
 * Handles the close icon on a manager row built by BlaUserListDialog.addUserViews. It shows an
 * OK/cancel prompt naming that user. The prompt gets a ManagerKickConfirmListener that keeps a
 * reference back here for the row and the dialog.
 */
package app.dialog;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;

import vn.blablaenm.blabla.R;

public final class ManagerKickClickListener implements android.view.View.OnClickListener {
    public final BlasJoinUserDto.Results result;
    public final BlaUserListDialog owner;

    public ManagerKickClickListener(BlaUserListDialog owner, BlasJoinUserDto.Results result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onClick(android.view.View view) {
        AlertDialogHelper.showOkCancel(this.owner.context3, String.format(this.owner.context3.getString(R.string.manager_kick_msg), this.result.getUser().getNickname()),
                new ManagerKickConfirmListener(this));
    }
}
