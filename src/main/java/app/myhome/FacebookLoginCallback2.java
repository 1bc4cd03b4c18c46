/*
 * Receives the result of the Graph "me" request that FacebookLoginListener starts. When a JSON
 * object arrives, it stores the returned email on the listener's LoginActivity and then starts the
 * "facebook" social login with the access token from the original login result. A null object ends
 * the callback with nothing done.
 */
package app.myhome;

import logging.Logger2;

import java.util.Objects;

import kr.zalbevio.blabla.ui.myhome.LoginActivity;

import org.json.JSONObject;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;

public final class FacebookLoginCallback2 implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginListener owner;
    public final LoginResult loginResult;
    
    public FacebookLoginCallback2(final FacebookLoginListener owner, final LoginResult loginResult) {
        this.owner = owner;
        this.loginResult = loginResult;
    }
    
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        Objects.toString(object);
        Logger2.e();
        
        if (object != null) {
            String id = object.optString("id");
            String email = object.optString("email");
            
            owner.activity.email = email;
            // The token is taken from the loginResult kept since construction, not from the Graph
            // response.
            LoginActivity.requestSocialLogin(owner.activity, "facebook", this.loginResult.getAccessToken().getToken());
        }
    }
}
