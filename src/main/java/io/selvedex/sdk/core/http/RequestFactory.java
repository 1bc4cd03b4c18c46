/*
 * Turns the stored app key, the package name and an optional EventRequest into an OkHttp request.
 * withBody sets the body, its address and POST together. build then adds the two identifying
 * headers and, for POST, serializes the body as UTF-8 JSON.
 */
package io.selvedex.sdk.core.http;

import android.content.Context;

import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.domain.ApiUrls;
import io.selvedex.sdk.domain.payload.EventRequest;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;

/** One HTTP request of the SDK: address, method and, for POST, a JSON body. */
public final class RequestFactory {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final DataRegistry dataStore;
    private final Context context;
    /**
     * These fields are public and mutable, so a caller may set url and method directly instead of
     * through withBody, but build needs url to be set first.
     */
    public String url;
    public Method method = Method.POST;
    public EventRequest body;

    public RequestFactory(DataRegistry dataStore, Context context) {
        this.dataStore = dataStore;
        this.context = context;
    }

    /** A POST of the given body to the address of its kind. */
    public RequestFactory withBody(EventRequest body) {
        this.body = body;
        this.url = ApiUrls.forType(body.getType());
        this.method = Method.POST;
        return this;
    }

    public Request build() throws JSONException {
        // String.valueOf keeps the header value non-null, as OkHttp requires; a stored null would
        // be sent as the text "null".
        Request.Builder builder = new Request.Builder().url(url)
                .header("abx-app-key", String.valueOf(dataStore.getString(DataKey.STRING_APPKEY, "")))
                .header("abx-package", context.getPackageName());
        if (method == Method.GET) {
            return builder.get().build();
        }
        // A POST with no body sends the empty object "{}"; a GET returns above without any body.
        String json = body == null ? "{}" : body.toJson().toString();
        return builder.post(RequestBody.create(json, JSON)).build();
    }

    public enum Method {
        GET, POST
    }
}
