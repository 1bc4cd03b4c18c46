package io.selvedex.sdk.domain.payload;

import org.json.JSONException;
import org.json.JSONObject;

/** A part of an event request that renders itself as JSON. */
public interface EventBody {
    JSONObject toJson() throws JSONException;
}
