package auth.rpc;

/**
 * The auth backend's token answer: the id token that signed-in requests carry and the refresh
 * token that gets the next one.
 */
public final class AuthResponse {
    public final String token;

    public final String refreshToken;

    public AuthResponse(final String token, final String refreshToken) {
        this.token = token;
        this.refreshToken = refreshToken;
    }
}
