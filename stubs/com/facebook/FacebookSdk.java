// Stand-in for the Facebook SDK's FacebookSdk (not served): whether the SDK was
// initialised, and the application context it was initialised with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    /** Initialises the SDK with the application's context. */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether init ran. */
    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
