/*
 * Handles the outcome of a Facebook login for a LoginActivity. Cancel and error only log. On
 * success it builds a Graph "me" request with the new access token, asks for the id, name and
 * email fields, and runs the request asynchronously. The response goes to FacebookLoginCallback2.
 */
package app.myhome;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import logging.Logger2;

import kr.zalbevio.blabla.ui.myhome.LoginActivity;

public final class FacebookLoginListener implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Logger2.e();
    }

    @Override
    public void onError(FacebookException exception) {
        exception.toString();
        Logger2.e();
    }

    @Override
    public void onSuccess(LoginResult value) {
        LoginResult loginResult = value;

        loginResult.toString();
        Logger2.e();
        AccessToken accessToken = loginResult.getAccessToken();
        // The callback gets this listener so it can reach activity, and gets loginResult so it
        // keeps the token for the later social login call.
        FacebookLoginCallback2 facebookCallBack = new FacebookLoginCallback2(this, loginResult);
        GraphRequest request = GraphRequest.newMeRequest(accessToken, facebookCallBack);

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id, name, email");

        // The parameters are attached before executeAsync() is called so that call carries them.
        request.setParameters(parameters);
        request.executeAsync();
    }
}
