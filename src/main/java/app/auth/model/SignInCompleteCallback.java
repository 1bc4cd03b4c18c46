/*
 * Handles a successful token response by rejecting null arguments, storing the response on the
 * user and then publishing user and response to CurrentUserStore for the FirebaseAuth passed in at
 * construction.
 */
package app.auth.model;

import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.AuthResponse;

import java.util.Objects;

public final class SignInCompleteCallback implements TokenResponseCallback {
    public final FirebaseAuth firebaseAuth;

    public SignInCompleteCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onTokenResponse(AuthResponse tokenResponse, AuthUser user) {
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(user, "null reference");
        user.setTokenResponse(tokenResponse);
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        Objects.requireNonNull(firebaseAuth);
        // Passes true and false as the two flags, where SignInStatusCallback passes true for both.
        CurrentUserStore.updateCurrentUser(firebaseAuth, user, tokenResponse, true, false);
    }
}
