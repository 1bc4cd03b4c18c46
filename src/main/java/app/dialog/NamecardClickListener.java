/*
 * When BlaNavigator.checkLogin passes, opens a CalmeLixSendDialog for the profile's user with
 * "namecard" and 0, and gives it a NoOpCallback so a send triggers nothing further here.
 */
package app.dialog;

import android.view.View;

import app.navigation.BlaNavigator;
import app.calmelix.CalmeLixSendDialog;

public final class NamecardClickListener implements View.OnClickListener {
    public final UserProfileDialog owner;

    public NamecardClickListener(UserProfileDialog userProfileDialog) {
        this.owner = userProfileDialog;
    }

    @Override
    public final void onClick(View view) {
            if (BlaNavigator.checkLogin(this.owner.context)) {
                CalmeLixSendDialog calmeLixSendDialog = new CalmeLixSendDialog(this.owner.context, "namecard", 0, this.owner.user);
                calmeLixSendDialog.onSentListener = new NoOpCallback();
                calmeLixSendDialog.show();
            }
    }
}
