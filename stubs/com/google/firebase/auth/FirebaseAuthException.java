// Stand-in for Firebase Auth's FirebaseAuthException (not served).
package com.google.firebase.auth;

/**
 * Extends Exception directly, unlike Firebase, where it extends FirebaseException.
 */
public class FirebaseAuthException extends Exception {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
