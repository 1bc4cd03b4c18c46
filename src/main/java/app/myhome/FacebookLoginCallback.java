/*
 * Handles the Graph API user JSON that follows a Facebook login. When the object is present, it
 * stores its email on the activity behind the login helper and clears socialSecret. It then starts
 * the server login with "facebook" and the token from the LoginResult given at construction. A
 * null object sends no request.
 */
package app.myhome;

import java.util.Objects;

import org.json.JSONObject;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.facebook.login.LoginResult;

import logging.Logger2;

import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

public final class FacebookLoginCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginCallback loginHelper;
    public final LoginResult session;

    public FacebookLoginCallback(LoginCallback loginHelper, LoginResult session) {
        this.loginHelper = loginHelper;
        this.session = session;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        Objects.toString(object);
        Logger2.log();
        if (object != null) {
            object.optString("id");
            String email = object.optString("email");
            this.loginHelper.activity.email = email;
            this.loginHelper.activity.socialSecret = null;
            GlobalLoginActivity.requestSocialLogin(this.loginHelper.activity,"facebook",this.session.getAccessToken().getToken());
        }
    }
}
