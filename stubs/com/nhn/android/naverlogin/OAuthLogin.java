// Stand-in for the Naver login SDK's OAuthLogin (not served: the real one opens Naver's login
// page and calls Naver's open API). It logs in the fixed local test account (the one the Google
// Sign-In stand-in uses) and keeps a token made from it; requestApi answers the profile endpoint
// for that token from the account, without any network. Nothing else is served.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import org.json.JSONException;
import org.json.JSONObject;

public class OAuthLogin {

    public static final String PROFILE_URL = "https://openapi.naver.com/v1/nid/me";

    private static final OAuthLogin INSTANCE = new OAuthLogin();

    private volatile String clientId;
    private volatile String accessToken;

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
        this.clientId = clientId;
    }

    /** Runs the login page's part: the test account logs in unless init was not called. */
    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        boolean success = clientId != null && !clientId.isEmpty();
        if (success) {
            accessToken = GoogleSignInClient.localToken("naver", "access", GoogleSignInClient.TEST_ACCOUNT_ID);
        }
        handler.sendEmptyMessage(success ? 1 : 0);
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    /** Blocking, as the real call (run it off the main thread). */
    public String requestApi(Context context, String token, String url) {
        try {
            JSONObject answer = new JSONObject();
            if (token == null || !token.equals(accessToken)) {
                answer.put("resultcode", "024");
                answer.put("message", "Authentication failed");
                return answer.toString();
            }
            if (!PROFILE_URL.equals(url)) {
                answer.put("resultcode", "404");
                answer.put("message", "Not Found");
                return answer.toString();
            }
            JSONObject profile = new JSONObject();
            profile.put("id", GoogleSignInClient.TEST_ACCOUNT_ID);
            profile.put("email", GoogleSignInClient.TEST_ACCOUNT_EMAIL);
            profile.put("name", GoogleSignInClient.TEST_ACCOUNT_NAME);
            profile.put("birthyear", GoogleSignInClient.testBirthDate().substring(0, 4));
            profile.put("birthday", GoogleSignInClient.testBirthDate().substring(5));
            answer.put("resultcode", "00");
            answer.put("message", "success");
            answer.put("response", profile);
            return answer.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
