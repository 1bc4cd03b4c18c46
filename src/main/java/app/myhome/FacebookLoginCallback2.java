package app.myhome;

import logging.Logger2;

import java.util.Objects;

import kr.zalbevio.blabla.ui.myhome.LoginActivity;

import org.json.JSONObject;

/**
 * Receives the profile JSON requested by FacebookLoginListener and starts the social login with
 * it.
 */
public final class FacebookLoginCallback2 implements q4.d0_2.d_2 {
    public final FacebookLoginListener owner;
    public final p5.e0_2 loginResult;
    
    public FacebookLoginCallback2(final FacebookLoginListener owner, final p5.e0_2 loginResult) {
        this.owner = owner;
        this.loginResult = loginResult;
    }
    
    @Override
    public void a(JSONObject object) {
        Objects.toString(object);
        Logger2.e();
        
        // A null response ends here without a login request. optString yields an empty string when
        // a field is absent.
        if (object != null) {
            String id = object.optString("id");
            String email = object.optString("email");
            
            owner.activity.email = email;
            LoginActivity.requestSocialLogin(owner.activity, "facebook", this.loginResult.a.e_4);
        }
    }
}
