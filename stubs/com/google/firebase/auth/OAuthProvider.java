// Stand-in for Firebase Auth's OAuthProvider (not served): a sign-in through a provider's web page
// (apple.com, twitter.com, ...).
package com.google.firebase.auth;

public class OAuthProvider {

    final String providerId;

    OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            if (providerId == null || providerId.isEmpty()) {
                throw new IllegalArgumentException("provider id must not be empty");
            }
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
