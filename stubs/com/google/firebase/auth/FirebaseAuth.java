// Stand-in for Firebase Auth (not served; the real one signs in against Google's servers). It
// signs in the fixed local test account: with a Google credential it takes the account the
// Google Sign-In stand-in handed out, with a provider (apple.com, twitter.com) it plays the
// provider's page and hands back tokens made from the account. Results arrive on the main looper.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** No provider sign-in is ever left running across a restart here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof OAuthCredential)) {
            return finish(null, new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "unsupported credential"));
        }
        OAuthCredential oauth = (OAuthCredential) credential;
        if (oauth.getIdToken() == null && oauth.getAccessToken() == null) {
            return finish(null, new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "no token in credential"));
        }
        return finish(oauth, null);
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String id = provider.getProviderId();
        String idToken = GoogleSignInClient.localToken(id, "id", GoogleSignInClient.TEST_ACCOUNT_ID);
        String accessToken = GoogleSignInClient.localToken(id, "access", GoogleSignInClient.TEST_ACCOUNT_ID);
        String secret = GoogleSignInClient.localToken(id, "secret", GoogleSignInClient.TEST_ACCOUNT_ID);
        return finish(new OAuthCredential(id, idToken, accessToken, secret), null);
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> finish(final OAuthCredential credential, final Exception failure) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    source.setException(failure);
                    return;
                }
                final FirebaseUser user = new FirebaseUser(GoogleSignInClient.TEST_ACCOUNT_ID,
                        GoogleSignInClient.TEST_ACCOUNT_EMAIL, GoogleSignInClient.TEST_ACCOUNT_NAME,
                        credential.getProvider());
                currentUser = user;
                source.setResult(new AuthResult() {
                    @Override
                    public FirebaseUser getUser() {
                        return user;
                    }

                    @Override
                    public AuthCredential getCredential() {
                        return credential;
                    }
                });
            }
        });
        return source.getTask();
    }
}
