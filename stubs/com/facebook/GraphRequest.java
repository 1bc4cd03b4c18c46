// Stand-in for the Facebook SDK's GraphRequest (not served: the real one calls Facebook's Graph
// API). Only the "me" request is served, without any network: to the holder of a token the login
// stand-in issued it answers the local test account's profile, with the fields asked for in the
// "fields" parameter (id, name, email). The answer arrives on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final GraphResponse response = me();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    private GraphResponse me() {
        if (accessToken == null || !LoginManager.isIssued(accessToken.getToken())) {
            return new GraphResponse(null, "Invalid OAuth access token.");
        }
        String fields = parameters.getString("fields");
        try {
            JSONObject profile = new JSONObject();
            profile.put("id", accessToken.getUserId());
            if (fields != null) {
                for (String field : fields.split(",")) {
                    String name = field.trim();
                    if (name.equals("name")) {
                        profile.put("name", LoginManager.TEST_ACCOUNT_NAME);
                    } else if (name.equals("email") && accessToken.getPermissions().contains("email")) {
                        profile.put("email", LoginManager.TEST_ACCOUNT_EMAIL);
                    }
                }
            }
            return new GraphResponse(profile, null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
