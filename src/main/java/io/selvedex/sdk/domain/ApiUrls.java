package io.selvedex.sdk.domain;

/**
 * Addresses of the SDK's servers. The base comes from the system property "selvedex.api.base" and
 * defaults to loopback, so nothing leaves the device unless a base is set.
 */
public final class ApiUrls {
    public static final String BASE = System.getProperty("selvedex.api.base", "http://127.0.0.1:8089/abx");
    /** Formatted with the app key. */
    public static final String appConfigUrl = BASE + "/config/%s/config.json";
    public static final String eventUrl = BASE + "/v1/events";
    public static final String inAppMessageUrl = BASE + "/v1/in-app-message";
    public static final String gdprUrl = BASE + "/v1/gdpr";
    public static final String userUrl = BASE + "/v1/user";

    private ApiUrls() {
    }

    /** The POST address for a request kind of DomainConstants. */
    public static String forType(String type) {
        if (DomainConstants.IN_APP_MESSAGE_TYPE.equals(type)) return inAppMessageUrl;
        if (DomainConstants.GDPR_TYPE.equals(type)) return gdprUrl;
        if (DomainConstants.USER_TYPE.equals(type)) return userUrl;
        return eventUrl;
    }
}
