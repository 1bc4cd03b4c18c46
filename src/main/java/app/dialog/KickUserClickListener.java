/*
 * Handles the close button on a manager row in UsersDialog: it shows an OK/cancel prompt with the
 * user's nickname put into manager_kick_msg, and only confirming sends the request.
 */
package app.dialog;

import android.view.View;

import kr.zalbevio.blabla.dto.ChatUsersDto;

import vn.blablaenm.blabla.R;

public final class KickUserClickListener implements View.OnClickListener {
    public final UsersDialog usersDialog;

    public final ChatUsersDto.Users item;

    @Override
    public final void onClick(View view) {

        String message = String.format(usersDialog.context.getString(R.string.manager_kick_msg), item.getUser().getNickname());
        AlertDialogHelper.showOkCancel(usersDialog.context, message, new KickConfirmListener(this));
    }

    public KickUserClickListener(UsersDialog usersDialog, ChatUsersDto.Users item) {
        this.usersDialog = usersDialog;
        this.item = item;
    }
}
