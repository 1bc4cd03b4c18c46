// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk.auth.model; not served): the tokens a
// Kakao login hands the app.
package com.kakao.sdk.auth.model;

public class OAuthToken {

    private final String accessToken;
    private final String refreshToken;

    public OAuthToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        return "OAuthToken(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")";
    }
}
