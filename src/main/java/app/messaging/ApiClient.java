/*
 * Holds the chat API's shared Gson, JSON media type and path templates, plus one cached ApiClient
 * whose Settings carry the app id. getInstance rebuilds that instance whenever h2.d() no longer
 * matches the cached app id, so callers get settings for the current id.
 */
package app.messaging;

import com.google.gson.Gson;

import okhttp3.MediaType;

/**
 * The chat client's side of the chat service's HTTP API: its settings and the JSON it sends.
 */
public final class ApiClient {
    public static final Gson gson = new Gson();
    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    /** Paths of the API, formatted with the url-encoded channel url. */
    public static final String OPEN_CHANNEL_METADATA = "/open_channels/%s/metadata";
    public static final String GROUP_CHANNEL_METADATA = "/group_channels/%s/metadata";

    private static ApiClient instance;

    public final Settings settings;

    private ApiClient(Settings settings) {
        this.settings = settings;
    }

    public static synchronized ApiClient getInstance() {
        // The values are compared as strings because Settings stores the id as
        // String.valueOf(h2.d()).
        if (instance == null || !instance.settings.appId.equals(String.valueOf(h2.d()))) {
            instance = new ApiClient(new Settings(String.valueOf(h2.d())));
        }
        return instance;
    }

    /**
     * This is form encoding: "a b/c" becomes "a+b%2Fc".
     */
    public static String encode(String part) {
        try {
            return java.net.URLEncoder.encode(part, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return part;
        }
    }

    public static final class Settings {
        public final String appId;
        public final String baseUrl;

        public Settings(String appId) {
            this.appId = appId;
            // The base URL ends in "/v3", and ApiRequest.execute strips that prefix again.
            this.baseUrl = "http://localhost/v3";
        }
    }
}
