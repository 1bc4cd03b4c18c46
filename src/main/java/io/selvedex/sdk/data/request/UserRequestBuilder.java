/*
 * Builds the user request body for one action: the given app key, the stored user id, the action's
 * value such as "restart", and a retry flag. build and buildAlternate give the same body, except
 * that the flag is false or true. The USER type sends both to the user address.
 */
package io.selvedex.sdk.data.request;

import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.domain.DomainConstants;
import io.selvedex.sdk.domain.payload.EventRequest;
import io.selvedex.sdk.domain.payload.UserAction;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import org.json.JSONObject;

/** The restart, initialize and delete requests for the SDK's user. */
public final class UserRequestBuilder {
    private final ComponentRegistry components;
    private final String appKey;
    private final UserAction.Action action;

    public UserRequestBuilder(ComponentRegistry components, String appKey, UserAction.Action action) {
        this.components = components;
        this.appKey = appKey;
        this.action = action;
    }

    public EventRequest build() {
        return request(false);
    }

    /** The same request marked as a retry after a failed one. */
    public EventRequest buildAlternate() {
        return request(true);
    }

    private EventRequest request(final boolean retry) {
        // The user id is read once per request; if the data store cannot be obtained it stays
        // null, and org.json then leaves "user_id" out of the body.
        String userId = null;
        try {
            DataRegistry dataStore = components.getDataStore();
            userId = dataStore.getString(DataKey.STRING_USER_ID, null);
        } catch (ComponentRegistry.ComponentException ignored) {
        }
        final String user = userId;
        return new EventRequest() {
            @Override
            public JSONObject toJson() throws org.json.JSONException {
                JSONObject json = new JSONObject();
                // The key passed to the constructor is sent, not the stored one.
                json.put("appkey", appKey);
                json.put("user_id", user);
                json.put("action", action.value);
                json.put("retry", retry);
                return json;
            }

            @Override
            public String getType() {
                return DomainConstants.USER_TYPE;
            }
        };
    }
}
