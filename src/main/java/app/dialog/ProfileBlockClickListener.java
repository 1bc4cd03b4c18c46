package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import app.api.ApiClient;
import app.navigation.BlaNavigator;
import vn.blablaenm.blabla.R;

/**
 * Block button of the user profile dialog: after login and a confirm naming the user, asks the
 * server to block them; the dialog's onSuccess ("block_users") marks the profile and toasts.
 */
public final class ProfileBlockClickListener implements View.OnClickListener {

    public final UserProfileDialog dialog;

    public ProfileBlockClickListener(UserProfileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The profile has to be loaded first: the confirm names the user.
        if (dialog.user == null || !BlaNavigator.checkLogin(dialog.context)) {
            return;
        }
        String msg = String.format(dialog.context.getString(R.string.block_confirm_msg), dialog.user.getNickname());
        AlertDialogHelper.showCustomButtons(dialog.context, msg,
                dialog.context.getString(R.string.block),
                dialog.context.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface d, int which) {
                        dialog.request(ApiClient.service.setBlockUser(dialog.userId, true));
                    }
                });
    }
}
