// Stand-in for Firebase Auth's GoogleAuthProvider (not served).
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("an id token or an access token is required");
        }
        return new OAuthCredential(PROVIDER_ID, idToken, accessToken, null);
    }
}
