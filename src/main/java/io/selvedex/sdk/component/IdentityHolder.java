/*
 * Reads the ANDROID_ID secure setting through of() and keeps it in an immutable holder. The
 * private constructor leaves of() as the only way to create one.
 */
package io.selvedex.sdk.component;

import android.content.Context;
import android.provider.Settings;

/** The device's identity for this app (the Android id). */
public final class IdentityHolder {
    public final String deviceId;

    private IdentityHolder(String deviceId) {
        this.deviceId = deviceId;
    }

    public static IdentityHolder of(Context context) {
        return new IdentityHolder(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
