/*
 * Answers two questions for BodyBuilder: whether the active network uses Wi-Fi, and what the
 * mobile operator's name is. Both are read from system services on each call, and a missing
 * service gives false or "".
 */
package io.selvedex.sdk.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import io.selvedex.sdk.inappmessage2.DataRegistry;

/** The device's network state as the request bodies report it. */
public final class NetworkClient {
    private final DataRegistry dataStore;
    private final Context context;

    public NetworkClient(DataRegistry dataStore, Context context) {
        this.dataStore = dataStore;
        this.context = context;
    }

    public boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network, or no capabilities for it, counts as not Wi-Fi.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public String getCarrier() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }
}
