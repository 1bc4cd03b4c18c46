/*
 * Handles the result of a Facebook login for GlobalLoginActivity. On success it asks the Graph API
 * for the current user's profile and passes the reply to FacebookLoginCallback. Cancel and error
 * are only logged.
 */
package app.myhome;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import logging.Logger2;

import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

public final class LoginCallback implements FacebookCallback<LoginResult> {
    public final GlobalLoginActivity activity;

    public LoginCallback(GlobalLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        LoginResult loginResult = result;
        loginResult.toString();
        Logger2.log();

        AccessToken token = loginResult.getAccessToken();
        // The me request is built with the new access token. Parameters must be set before
        // executeAsync, which returns at once; the id, name and email fields arrive later.
        GraphRequest request = GraphRequest.newMeRequest(token, new FacebookLoginCallback(this, loginResult));

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Logger2.log();
    }

    @Override
    public void onError(FacebookException error) {
        Logger2.log();
    }
}
