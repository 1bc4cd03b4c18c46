/*
 * Reacts to a dialog button by opening an authentication dialog on the parent MallClickListener's
 * activity. When that dialog reports an access code, the code is sent to the authenticate
 * endpoint.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import logging.Logger2;

import app.api.ApiClient;
import app.dialog.AuthDialog;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final MallClickListener parent;

    public SearchDialogClickListener(MallClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new dialog is built on every click, and its listener is attached before it is shown.
        AuthDialog authDialog = new AuthDialog(parent.activity.self);

        authDialog.callback = new AuthDialog.AuthListener() {
            @Override
            public void onAuthCode(String accessCode) {
                Logger2.e();

                parent.activity.sendRequestWithFlags(
                        ApiClient.service.authenticate(accessCode),
                        false,
                        false
                );
            }
        };
        authDialog.show();
    }
}
