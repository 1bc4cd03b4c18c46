package app.auth.model;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.wg_2;

import java.util.Objects;

public final class SignInStatusCallback implements ea.y_2, ea.j_2 {
    public final FirebaseAuth firebaseAuth;

    public SignInStatusCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void a(Status status) {
        int statusCode = status.b;
        // The same codes as SignOutOnErrorCallback, plus 17091; any other status does nothing.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005 || statusCode == 17091) {
            this.firebaseAuth.c();
        }
    }

    @Override
    public final void b(wg_2 tokenResponse, AuthUser user) {
        Objects.requireNonNull(tokenResponse, "null reference");
        Objects.requireNonNull(user, "null reference");
        // The token response is stored on the user before FirebaseAuth.f receives both.
        user.setTokenResponse(tokenResponse);
        FirebaseAuth.f(this.firebaseAuth, user, tokenResponse, true, true);
    }
}
