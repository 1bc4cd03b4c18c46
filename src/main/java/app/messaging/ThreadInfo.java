package app.messaging;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The reply thread of a message; open channels have none, so it stays empty.
 */
public final class ThreadInfo {
    public int replyCount;
    public long lastRepliedAt;

    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("reply_count", replyCount);
        json.addProperty("last_replied_at", lastRepliedAt);
        return json;
    }
}
