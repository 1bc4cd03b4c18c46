/*
 * Builds the forget-me request body from the stored app key and user id. Both are read when build
 * is called, not when toJson runs. The GDPR type makes ApiUrls.forType choose the GDPR address.
 */
package io.selvedex.sdk.data.request;

import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.domain.DomainConstants;
import io.selvedex.sdk.domain.payload.EventRequest;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import org.json.JSONObject;

/** The GDPR forget-me request. */
public final class GdprRequestBuilder {
    private final DataRegistry preferences;

    public GdprRequestBuilder(DataRegistry preferences) {
        this.preferences = preferences;
    }

    public EventRequest build() {
        final String appKey = preferences.getString(DataKey.STRING_APPKEY, null);
        final String userId = preferences.getString(DataKey.STRING_USER_ID, null);
        return new EventRequest() {
            @Override
            public JSONObject toJson() throws org.json.JSONException {
                JSONObject json = new JSONObject();
                // A null app key or user id is dropped from the JSON by org.json's put instead of
                // being written as null.
                json.put("appkey", appKey);
                json.put("user_id", userId);
                json.put("forget_me", true);
                return json;
            }

            @Override
            public String getType() {
                return DomainConstants.GDPR_TYPE;
            }
        };
    }
}
