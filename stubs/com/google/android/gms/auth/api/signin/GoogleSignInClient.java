// Stand-in for Google Sign-In's GoogleSignInClient (not served). getSignInIntent() names the
// account picker; no picker exists here, so the one who plays the user (a test) answers that intent
// with signInResult(intent), which signs in the fixed local test account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** The fixed local test account. */
    public static final String TEST_ACCOUNT_ID = "local-test-user";
    public static final String TEST_ACCOUNT_EMAIL = "tester@localhost";
    public static final String TEST_ACCOUNT_NAME = "Local Tester";

    /** The test account's birth date (yyyy-MM-dd) as the Kakao and Naver profiles give it; a run may set it. */
    public static String testBirthDate() {
        return System.getProperty("blabla.socialBirthDate", "2000-01-01");
    }

    static final String EXTRA_SERVER_CLIENT_ID = "server_client_id";
    static final String EXTRA_REQUEST_EMAIL = "request_email";
    static final String EXTRA_ACCOUNT_ID = "account_id";
    static final String EXTRA_ACCOUNT_EMAIL = "account_email";
    static final String EXTRA_ACCOUNT_NAME = "account_name";
    static final String EXTRA_ID_TOKEN = "id_token";

    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this((Context) activity, options);
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        intent.putExtra(EXTRA_REQUEST_EMAIL, options.requestEmail);
        return intent;
    }

    /**
     * The result the account picker would give for signInIntent when the user picks the local
     * test account: its id, e-mail (if asked for) and an id token made from them and the server
     * client id (if asked for).
     */
    public static Intent signInResult(Intent signInIntent) {
        String clientId = signInIntent.getStringExtra(EXTRA_SERVER_CLIENT_ID);
        boolean withEmail = signInIntent.getBooleanExtra(EXTRA_REQUEST_EMAIL, false);
        Intent data = new Intent();
        data.putExtra(EXTRA_ACCOUNT_ID, TEST_ACCOUNT_ID);
        data.putExtra(EXTRA_ACCOUNT_NAME, TEST_ACCOUNT_NAME);
        if (withEmail) {
            data.putExtra(EXTRA_ACCOUNT_EMAIL, TEST_ACCOUNT_EMAIL);
        }
        if (clientId != null) {
            data.putExtra(EXTRA_ID_TOKEN, localToken("google", clientId, TEST_ACCOUNT_ID, TEST_ACCOUNT_EMAIL));
        }
        return data;
    }

    /** A token for the local test account: its parts joined and base64url-coded. */
    public static String localToken(String... parts) {
        String joined = String.join(":", parts);
        return java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(joined.getBytes(StandardCharsets.UTF_8));
    }

    public com.google.android.gms.tasks.Task<Void> signOut() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
