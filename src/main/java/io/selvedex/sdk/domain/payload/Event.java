/*
 * Represents one analytics event and converts it to and from JSON for upload and storage. toJson
 * writes fixed keys, such as "prev_id" for parentId and "group" for eventType. fromJson reads the
 * same keys back and requires only "uuid" and "event_name".
 */
package io.selvedex.sdk.domain.payload;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** A queued analytics event as it is sent and stored (built from an Event2 by EventBuilder). */
public final class Event {
    public final String uuid;
    public final String parentId;
    public final String eventName;
    public final String eventType;
    public final Map<String, Object> parameters;
    public final long timestamp;
    public final long sequence;
    public final String createdAt;
    public final String userId;
    public final boolean urgent;

    public Event(String uuid, String parentId, String eventName, String eventType,
                 Map<String, Object> parameters, long timestamp, long sequence, String createdAt,
                 String userId, boolean urgent) {
        this.uuid = uuid;
        this.parentId = parentId;
        this.eventName = eventName;
        this.eventType = eventType;
        this.parameters = parameters;
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.createdAt = createdAt;
        this.userId = userId;
        this.urgent = urgent;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // org.json's put drops entries whose value is null, so a null parentId, createdAt or
        // userId leaves its key out, and fromJson then reads it back as null.
        json.put("uuid", uuid);
        json.put("prev_id", parentId);
        json.put("event_name", eventName);
        json.put("group", eventType);
        JSONObject params = new JSONObject();
        // A null map is written as an empty "param" object; after fromJson it comes back as an
        // empty map, not null.
        if (parameters != null) {
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        json.put("param", params);
        json.put("timestamp", timestamp);
        json.put("sequence", sequence);
        json.put("created_at", createdAt);
        json.put("user_id", userId);
        json.put("urgent", urgent);
        return json;
    }

    public static Event fromJson(JSONObject json) throws JSONException {
        Map<String, Object> params = new HashMap<>();
        JSONObject param = json.optJSONObject("param");
        if (param != null) {
            for (Iterator<String> keys = param.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values keep their JSON form, so nested objects and arrays come back as
                // JSONObject and JSONArray, not as Maps or Lists.
                params.put(key, param.get(key));
            }
        }
        // A missing "uuid" or "event_name" throws JSONException. A missing timestamp or sequence
        // reads as 0, and a missing "urgent" as false.
        return new Event(json.getString("uuid"), json.optString("prev_id", null),
                json.getString("event_name"), json.optString("group", null), params,
                json.optLong("timestamp"), json.optLong("sequence"),
                json.optString("created_at", null), json.optString("user_id", null),
                json.optBoolean("urgent"));
    }
}
