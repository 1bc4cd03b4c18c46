package app.dialog;

import android.view.View;

import kr.zalbevio.blabla.dto.UserShotDto;

import vn.blablaenm.blabla.R;

public final class ForceExitClickListener implements View.OnClickListener {

    public final BlaJoinUserBinder binder;
    public final UserShotDto user;

    public ForceExitClickListener(BlaJoinUserBinder binder, UserShotDto user) {
        this.binder = binder;
        this.user = user;
    }

    /**
     * force_confirm_msg must carry one format placeholder for the nickname. The exit request fires
     * only from the confirm dialog's callback.
     */
    @Override
    public final void onClick(View v) {
        String format = String.format(
                binder.dialog.context3.getString(R.string.force_confirm_msg),
                user.getNickname()
        );
        AlertDialogHelper.showConfirm(binder.dialog.context3, format, new ForceExitConfirmListener(this));
    }
}
