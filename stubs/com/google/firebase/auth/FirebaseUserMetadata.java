// Stand-in for Firebase Auth's FirebaseUserMetadata (not served): when a user was made and last
// signed in.
package com.google.firebase.auth;

public interface FirebaseUserMetadata {

    long getCreationTimestamp();

    long getLastSignInTimestamp();
}
