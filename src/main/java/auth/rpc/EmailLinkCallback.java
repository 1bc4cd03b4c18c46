/*
 * Finishes an email change once a token arrives. The AuthResponse token and the stored email go
 * into an AccountUpdateRequest, which AuthClient.sendProviderRequest sends together with the
 * holder, the response and this object. On failure, no request is built and only the
 * CallbackHolder is notified.
 */
package auth.rpc;

import com.google.android.gms.common.api.Status;

public final class EmailLinkCallback implements AuthCallback {

    public final String email;

    public final CallbackHolder callback;

    public final AuthClient authHandler;

    @Override
    public final void onSuccess(Object authResponse) {
        final String token = ((AuthResponse) authResponse).token;
        final AccountUpdateRequest request = new AccountUpdateRequest();
        request.setIdToken(token);
        request.setEmail(this.email);
        final AuthClient authClient = this.authHandler;
        final CallbackHolder callback = this.callback;
        AuthClient.sendProviderRequest(authClient, callback, (AuthResponse) authResponse, request, this);
    }

    @Override
    public final void onFailure(final String s) {
        final Status status = androidx.compose.ui.platform.m_2.q(s);
        this.callback.notifyFailure(status);
    }

    public EmailLinkCallback(final AuthClient authHandler, final String email, final CallbackHolder callback) {
        this.authHandler = authHandler;
        this.email = email;
        this.callback = callback;
    }
}
