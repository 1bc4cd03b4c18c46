/*
 * Opens a send dialog addressed to the opponent shown in a detail dialog. It copies the opponent's
 * id, nickname and image into a new UserDto and uses the detail dialog's listType as the source
 * tag with source type 0. It relies on opponent having been set by the detail response.
 */
package app.calmelix;

import android.view.View;

import kr.zalbevio.blabla.dto.UserDto;

public final class OpenSendDialogClickListener implements View.OnClickListener
{
    public final CalmeLixDetailDialog dialog;
    
    @Override
    public final void onClick(final View view) {
        final UserDto user = new UserDto();
        user.setId(this.dialog.opponent.getId());
        user.setNickname(this.dialog.opponent.getNickname());
        user.setImg(this.dialog.opponent.getImg());
        final CalmeLixSendDialog calmeLixSendDialog = new CalmeLixSendDialog(this.dialog.context, this.dialog.listType, 0, user);
        // The callback does nothing, so a successful send only dismisses the send dialog and
        // leaves the detail dialog as it was.
        calmeLixSendDialog.onSentListener = new CalmeLixSendDialog.OnSentListener() {
            @Override
            public final void onSent() {
            }
        };
        calmeLixSendDialog.show();
    }
    
    public OpenSendDialogClickListener(final CalmeLixDetailDialog dialog) {
        this.dialog = dialog;
    }
}
