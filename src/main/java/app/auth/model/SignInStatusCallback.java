/*
 * Handles both outcomes of a sign-in call for one FirebaseAuth. Success rejects null arguments,
 * stores the response on the user and publishes both to CurrentUserStore; an error signs out only
 * for the four listed status codes and is otherwise ignored.
 */
package app.auth.model;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.AuthResponse;

import java.util.Objects;

public final class SignInStatusCallback implements TokenResponseCallback, StatusErrorCallback {
    public final FirebaseAuth firebaseAuth;

    public SignInStatusCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onError(Status status) {
        int statusCode = status.getStatusCode();
        // This list contains 17091 in addition to the three codes SignOutOnErrorCallback checks;
        // for example, status code 17091 signs out here but not there.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005 || statusCode == 17091) {
            CurrentUserStore.signOut(this.firebaseAuth);
        }
    }

    @Override
    public final void onTokenResponse(AuthResponse tokenResponse, AuthUser user) {
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(user, "null reference");
        // The token response is stored on the user before CurrentUserStore.updateCurrentUser receives both.
        user.setTokenResponse(tokenResponse);
        CurrentUserStore.updateCurrentUser(this.firebaseAuth, user, tokenResponse, true, true);
    }
}
