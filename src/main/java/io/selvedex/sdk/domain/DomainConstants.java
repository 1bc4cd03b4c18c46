package io.selvedex.sdk.domain;

/** Request kinds the SDK sends to its servers. */
public final class DomainConstants {
    public static final String EVENT_TYPE = "event";
    public static final String IN_APP_MESSAGE_TYPE = "in_app_message";
    public static final String GDPR_TYPE = "gdpr";
    public static final String USER_TYPE = "user";

    private DomainConstants() {
    }
}
