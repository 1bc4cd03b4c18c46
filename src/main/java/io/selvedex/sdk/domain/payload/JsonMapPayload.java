/*
 * Turns the fields map into a flat JSONObject with one key per map entry, copying each value as
 * is.
 */
package io.selvedex.sdk.domain.payload;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapPayload implements EventBody {

  public final String name;
  public final Map<String, Object> fields;

  public JsonMapPayload(String name, Map<String, Object> fields) {
    this.name = name;
    this.fields = fields;
  }

  @Override public final JSONObject toJson() throws JSONException {
    JSONObject args = new JSONObject();
    // Each key is read back with get. An empty map produces {}, and a null fields map throws
    // NullPointerException here.
    for (String k: this.fields.keySet()) {
      args.put(k, this.fields.get(k));
    }
    return args;
  }
}
