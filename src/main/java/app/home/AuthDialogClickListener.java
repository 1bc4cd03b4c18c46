/*
 * OK-button handler for the authentication prompt raised by BlaMallClickListener. It opens an
 * AuthDialog on the owner's fragment context. When the dialog delivers a code, it sends that code
 * as an authenticate request through the fragment's executeWith, with both flags false.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;

import logging.Logger2;

import app.api.ApiClient;
import app.dialog.AuthDialog;

public final class AuthDialogClickListener implements DialogInterface.OnClickListener {
    public final BlaMallClickListener owner;

    public AuthDialogClickListener(BlaMallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Context context = owner.fragment.context;
        AuthDialog dialog = new AuthDialog(context);
        dialog.callback = new AuthDialog.AuthListener() {
            @Override
            public void onAuthCode(String code) {
                Logger2.log();
                owner.fragment.executeWith(ApiClient.service.authenticate(code), false, false);
            }
        };
        dialog.show();
    }
}
