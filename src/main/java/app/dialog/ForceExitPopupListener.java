/*
 * Handles a popup's force exit entry. It asks for confirmation using the user's nickname. On OK it
 * closes the popup and sends the force exit request for that user and the owner's bla through
 * owner.requestWith.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import app.api.ApiClient;

import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class ForceExitPopupListener implements View.OnClickListener {

    public final BlaUserListDialog owner;
    public final UserShotDto user;
    public final PopupWindow popup;

    public ForceExitPopupListener(BlaUserListDialog owner, UserShotDto user,
                                  PopupWindow popup) {
        this.owner = owner;
        this.user = user;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        String message = String.format(owner.context3.getString(R.string.force_confirm_msg),
            user.getNickname());
        AlertDialogHelper.showOkCancel(owner.context3, message,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int w) {
                    // The popup closes only from this handler, once the user confirms.
                    popup.dismiss();
                    owner.requestWith(ApiClient.service
                        .forceExitBlaUser(owner.blaDetail.getId(), user.getId()), true, true);
                }
            });
    }

}
