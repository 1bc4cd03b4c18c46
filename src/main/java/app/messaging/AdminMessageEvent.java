package app.messaging;

import com.google.gson.JsonObject;

/**
 * A message the service posts for the backend (like, sponsor, freeze, force exit, vote share ...);
 * its data holds a JSON object with a "kind".
 */
public final class AdminMessageEvent extends BaseChannelEvent {

    public AdminMessageEvent(JsonObject json) {
        super(TYPE_ADMIN, json);
    }
}
