/*
 * Groups queued events under an id and converts the batch to and from JSON {"id": ..., "events":
 * [...]}. The public constructor keeps the given queue itself and assigns a random UUID, so later
 * changes to that queue show up in toJson.
 */
package io.selvedex.sdk.domain.payload;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A batch of events sent in one request; the id tells acknowledged batches apart. */
public final class EventPackage {
    public final String id;
    public final Queue<Event> events;

    public EventPackage(Queue<Event> events) {
        this(UUID.randomUUID().toString(), events);
    }

    private EventPackage(String id, Queue<Event> events) {
        this.id = id;
        this.events = events;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (Event event : events) {
            array.put(event.toJson());
        }
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("events", array);
        return json;
    }

    /** Null when the JSON holds no events. */
    public static EventPackage fromJson(JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray("events");
        // An empty or absent list gives null instead of an empty package.
        if (array == null || array.length() == 0) {
            return null;
        }
        Queue<Event> events = new ConcurrentLinkedQueue<>();
        for (int i = 0; i < array.length(); i++) {
            events.add(Event.fromJson(array.getJSONObject(i)));
        }
        // A stored batch without an id gets a fresh random one, so it will not match any earlier
        // id.
        return new EventPackage(json.optString("id", UUID.randomUUID().toString()), events);
    }
}
