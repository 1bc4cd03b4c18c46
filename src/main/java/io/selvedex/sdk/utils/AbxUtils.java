package io.selvedex.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.domain.payload.SdkState;
import io.selvedex.sdk.domain.payload.SyncState;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import java.util.List;

/** URL helpers of the analytics SDK copy. */
public final class AbxUtils {

    private AbxUtils() {
    }

    /** The decoded value of query parameter {@code key} in {@code url}, or null if absent. */
    public static String extractParam(String url, String key) {
        if (url == null || key == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException notHierarchical) {
            return null;
        }
    }

    /** True when the active network can reach the internet. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when this app's process is in the foreground. */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * The SDK state from the stop flags: a stopped SDK was deleted (DELETE_FAILED until the server
     * acknowledged it); a running one whose restart the server did not acknowledge is
     * INITIALIZE_FAILED.
     */
    public static SdkState getSdkState(DataRegistry dataStore) {
        boolean stopped = dataStore.getBoolean(DataKey.BOOLEAN_IS_SDK_STOPPED);
        boolean serverSync = dataStore.getBoolean(DataKey.BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC);
        if (stopped) {
            return serverSync ? SdkState.DELETED : SdkState.DELETE_FAILED;
        }
        return serverSync ? SdkState.INITIALIZE_FAILED : SdkState.INITIALIZED;
    }

    /** Events may be sent only while the SDK is initialized and acknowledged. */
    public static SyncState getSyncState(DataRegistry dataStore) {
        return getSdkState(dataStore) == SdkState.INITIALIZED ? SyncState.SYNCED : SyncState.NOT_SYNCED;
    }
}
