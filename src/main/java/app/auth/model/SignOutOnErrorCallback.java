/*
 * Handles sign-in results for one FirebaseAuth: a token response is forwarded directly to
 * CurrentUserStore.updateCurrentUser, and an error signs the user out only for a fixed set of
 * status codes.
 */
package app.auth.model;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.AuthResponse;

public final class SignOutOnErrorCallback implements TokenResponseCallback, StatusErrorCallback {
    public final FirebaseAuth firebaseAuth;

    public SignOutOnErrorCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onError(Status status) {
        int statusCode = status.getStatusCode();
        // Only these three status codes reach signOut; any other status does nothing here.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
            CurrentUserStore.signOut(this.firebaseAuth);
        }
    }

    @Override
    public final void onTokenResponse(AuthResponse tokenResponse, AuthUser user) {
        // The response and user go to CurrentUserStore as received, without the null checks or
        // setTokenResponse call the other callbacks make first.
        CurrentUserStore.updateCurrentUser(this.firebaseAuth, user, tokenResponse, true, true);
    }
}
