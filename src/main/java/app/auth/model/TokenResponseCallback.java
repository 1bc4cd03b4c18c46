package app.auth.model;

import auth.rpc.AuthResponse;

/**
 * Told when the backend handed out a (new) token for a user.
 */
public interface TokenResponseCallback {
    void onTokenResponse(AuthResponse tokenResponse, AuthUser user);
}
