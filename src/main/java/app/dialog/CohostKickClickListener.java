/*
 * Handles the close icon on a co-host row built by BlaUserListDialog.addUserViews. It shows an
 * OK/cancel prompt naming that user. The prompt gets a CohostKickConfirmListener that keeps a
 * reference back here for the row and the dialog.
 */
package app.dialog;

import kr.zalbevio.blabla.dto.BlasJoinUserDto;

import vn.blablaenm.blabla.R;

public final class CohostKickClickListener implements android.view.View.OnClickListener {
    public final BlasJoinUserDto.Results result;
    public final BlaUserListDialog owner;

    public CohostKickClickListener(BlaUserListDialog owner, BlasJoinUserDto.Results result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onClick(android.view.View view) {
        AlertDialogHelper.showOkCancel(this.owner.context3, String.format(this.owner.context3.getString(R.string.cohost_kick_msg), this.result.getUser().getNickname()),
                new CohostKickConfirmListener(this));
    }
}
