package app.auth.model;

import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.wg_2;

import java.util.Objects;

public final class SignInCompleteCallback implements ea.y_2 {
    public final FirebaseAuth firebaseAuth;

    public SignInCompleteCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void b(wg_2 tokenResponse, AuthUser user) {
        // Both arguments are checked before the user is modified, so a null fails before any state
        // changes.
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(user, "null reference");
        user.setTokenResponse(tokenResponse);
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        Objects.requireNonNull(firebaseAuth);
        // The last flag is false here, where the other callbacks pass true.
        FirebaseAuth.f(firebaseAuth, user, tokenResponse, true, false);
    }
}
