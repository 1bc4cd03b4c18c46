// Stand-in for the Facebook SDK's LoginManager (com.facebook.login; not served: the real one opens
// Facebook's login page). logInWithReadPermissions starts, for result, an intent naming the login
// page; no page exists here, so the one who plays the user (a test) answers that intent with
// loginResult(intent), which logs in the fixed local test account (the one the Google Sign-In
// stand-in uses) with the permissions asked for. The app hands the activity result to its
// CallbackManager, which passes it to the FacebookCallback registered here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    /** The request code the login page is started for. */
    public static final int LOGIN_REQUEST_CODE = 64206;

    public static final String TEST_ACCOUNT_EMAIL = GoogleSignInClient.TEST_ACCOUNT_EMAIL;
    public static final String TEST_ACCOUNT_NAME = GoogleSignInClient.TEST_ACCOUNT_NAME;

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_TOKEN = "access_token";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_GRANTED = "granted_permissions";

    private static final LoginManager INSTANCE = new LoginManager();
    private static final Set<String> issued = Collections.synchronizedSet(new HashSet<String>());

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED || data == null) {
                    callback.onCancel();
                    return true;
                }
                String token = data.getStringExtra(EXTRA_TOKEN);
                if (token == null || !issued.contains(token)) {
                    callback.onError(new FacebookException("Login failed: no valid access token"));
                    return true;
                }
                Set<String> granted = new LinkedHashSet<>(data.getStringArrayListExtra(EXTRA_GRANTED));
                AccessToken accessToken = new AccessToken(token, data.getStringExtra(EXTRA_USER_ID), granted);
                callback.onSuccess(new LoginResult(accessToken, granted));
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage(activity.getPackageName());
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /**
     * The result the login page would give for loginIntent when the user logs in with the local
     * test account and grants what was asked.
     */
    public static Intent loginResult(Intent loginIntent) {
        List<String> asked = loginIntent.getStringArrayListExtra(EXTRA_PERMISSIONS);
        String token = GoogleSignInClient.localToken("facebook", "access", GoogleSignInClient.TEST_ACCOUNT_ID);
        issued.add(token);
        Intent data = new Intent();
        data.setPackage(loginIntent.getPackage());
        data.putExtra(EXTRA_TOKEN, token);
        data.putExtra(EXTRA_USER_ID, GoogleSignInClient.TEST_ACCOUNT_ID);
        data.putStringArrayListExtra(EXTRA_GRANTED, asked != null ? new ArrayList<>(asked) : new ArrayList<String>());
        return data;
    }

    /** Whether this token came from a login here (the Graph API stand-in serves only those). */
    public static boolean isIssued(String token) {
        return issued.contains(token);
    }
}
