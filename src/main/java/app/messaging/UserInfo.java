/*
 * Builds a user from the service's user JSON and writes it back in the same shape. A missing or
 * JSON-null string field becomes an empty string, and metadata keeps only primitive values, as
 * strings, in extras.
 */
package app.messaging;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A chat user: code is the chat user id (the app's user code), extras its metadata ("id" is the
 * app user id).
 */
public class UserInfo {
    public String code;
    public String nickname;
    public String profileUrl;
    public final Map<String, String> extras = new HashMap<>();

    public UserInfo(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        this.code = string(json, "user_id");
        this.nickname = string(json, "nickname");
        this.profileUrl = string(json, "profile_url");
        if (json.has("metadata") && json.get("metadata").isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("metadata").entrySet()) {
                // Nested objects, arrays and nulls in metadata are skipped. Numbers and booleans
                // are stored as text, so 3 becomes "3".
                if (entry.getValue().isJsonPrimitive()) {
                    this.extras.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
    }

    /**
     * Also used by p2_2 for command payload fields. If the value is a JSON object, getAsString
     * throws instead of returning a string.
     */
    static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    public final String getImageUrl() {
        return profileUrl;
    }

    /**
     * This writes the same keys the constructor reads, so building a new UserInfo from this JSON
     * gives the same code, nickname, profileUrl and extras.
     */
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", code);
        json.addProperty("nickname", nickname);
        json.addProperty("profile_url", profileUrl);
        json.add("metadata", b_2.d.toJsonTree(extras));
        return json;
    }

    @Override
    public String toString() {
        return "UserInfo{" + code + ", " + nickname + "}";
    }
}
