// Stand-in for Google Play services' Preconditions (not served):
// argument checks that throw at the caller.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class Preconditions {

    private Preconditions() {
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Throws IllegalArgumentException when the text is null or empty; else gives it back. */
    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
