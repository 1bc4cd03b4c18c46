/*
 * Builds the request JSON as {"common": <common.toJson()>, "in_app_message": {"checksum":
 * checksum}}, and reports its type as DomainConstants.IN_APP_MESSAGE_TYPE.
 */
package io.selvedex.sdk.domain.payload;

import io.selvedex.sdk.domain.DomainConstants;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppMessagePayload implements EventRequest {

  private EventBody         common;
  private String            checksum;

  public InAppMessagePayload(EventBody common, String checksum) {
    this.common = common;
    this.checksum = checksum;
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject root = new JSONObject();
    JSONObject checksum = new JSONObject();

    // Under org.json, putting a null value removes the key, so a null checksum leaves
    // in_app_message as an empty object.
    checksum.put("checksum", this.checksum);

    root.put("common", this.common.toJson());
    root.put("in_app_message", checksum);

    return root;
  }

  @Override
  public final String getType() {
    return DomainConstants.IN_APP_MESSAGE_TYPE;
  }
}
