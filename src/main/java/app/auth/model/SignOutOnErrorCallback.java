package app.auth.model;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import auth.rpc.wg_2;

public final class SignOutOnErrorCallback implements ea.y_2, ea.j_2 {
    public final FirebaseAuth firebaseAuth;

    public SignOutOnErrorCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void a(Status status) {
        int statusCode = status.b;
        // Only these three status codes reach c(); any other status does nothing here.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005) {
            this.firebaseAuth.c();
        }
    }

    @Override
    public final void b(wg_2 tokenResponse, AuthUser user) {
        // Unlike the other callbacks, this one does not store the token response on the user
        // first.
        FirebaseAuth.f(this.firebaseAuth, user, tokenResponse, true, true);
    }
}
