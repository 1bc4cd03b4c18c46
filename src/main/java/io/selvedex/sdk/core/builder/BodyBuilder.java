/*
 * Produces the "common" JSON object that RequestBuilder places under "common" in event uploads.
 * build() reads the app key, package name and network state once, when it is called, and captures
 * them in the returned EventBody. OS version, model, language and country are read again on each
 * toJson call. A null NetworkClient gives "is_wifi" false and "carrier" "".
 */
package io.selvedex.sdk.core.builder;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.core.network.NetworkClient;
import io.selvedex.sdk.domain.payload.EventBody;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import org.json.JSONObject;

/** Builds the "common" part of every request: app, device and network. */
public final class BodyBuilder {
    private final DataRegistry dataStore;
    private final Context context;
    private final NetworkClient networkClient;

    public BodyBuilder(DataRegistry dataStore, Context context, NetworkClient networkClient) {
        this.dataStore = dataStore;
        this.context = context;
        this.networkClient = networkClient;
    }

    public EventBody build() {
        // A missing app key stays null here, and org.json's put then drops the "appkey" entry
        // instead of writing null.
        final String appKey = dataStore.getString(DataKey.STRING_APPKEY, null);
        final String packageName = context.getPackageName();
        final boolean wifi = networkClient != null && networkClient.isWifi();
        final String carrier = networkClient == null ? "" : networkClient.getCarrier();
        return () -> {
            JSONObject common = new JSONObject();
            common.put("appkey", appKey);
            common.put("package_name", packageName);
            common.put("os", "android " + Build.VERSION.RELEASE);
            common.put("model", Build.MODEL);
            common.put("language", Locale.getDefault().getLanguage());
            common.put("country", Locale.getDefault().getCountry());
            common.put("is_wifi", wifi);
            common.put("carrier", carrier);
            return common;
        };
    }
}
