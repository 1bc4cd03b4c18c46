// Stand-in for Firebase Auth's MultiFactor (not served): a user's second-factor settings. The
// local test account has none enrolled, so nothing here is called yet.
package com.google.firebase.auth;

public abstract class MultiFactor {
}
