// Stand-in for Firebase Auth's FirebaseUser (not served): the signed-in user.
package com.google.firebase.auth;

/**
 * A concrete class here, unlike Firebase, where FirebaseUser is abstract.
 */
public class FirebaseUser {

    private final String uid;
    private final String email;
    private final String displayName;
    private final String providerId;

    FirebaseUser(String uid, String email, String displayName, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProviderId() {
        return providerId;
    }
}
