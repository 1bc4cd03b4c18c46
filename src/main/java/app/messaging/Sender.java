package app.messaging;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user who sent a message, with the role the sender had in the channel.
 */
public final class Sender extends UserInfo {
    public final String role;

    public Sender(JsonElement element) {
        super(element);
        JsonObject json = element.getAsJsonObject();
        this.role = json.has("role") ? json.get("role").getAsString() : "none";
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = super.toJson().getAsJsonObject();
        json.addProperty("role", role);
        return json;
    }
}
