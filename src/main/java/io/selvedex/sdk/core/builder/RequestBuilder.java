/*
 * Combines a common EventBody and an EventPackage into the upload body {"common": ..., "evts":
 * [...]}. Its event type makes ApiUrls.forType send it to the events address. Both parts are
 * rendered only when toJson runs, so the JSON shows the package's queue as it is at that moment,
 * not as it was at build time.
 */
package io.selvedex.sdk.core.builder;

import io.selvedex.sdk.domain.DomainConstants;
import io.selvedex.sdk.domain.payload.Event;
import io.selvedex.sdk.domain.payload.EventBody;
import io.selvedex.sdk.domain.payload.EventPackage;
import io.selvedex.sdk.domain.payload.EventRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/** Builds the event upload request: the common body and the package's events. */
public final class RequestBuilder {
    private final EventBody common;
    private final EventPackage eventPackage;

    public RequestBuilder(EventBody common, EventPackage eventPackage) {
        this.common = common;
        this.eventPackage = eventPackage;
    }

    public Object build() {
        return new EventRequest() {
            @Override
            public JSONObject toJson() throws org.json.JSONException {
                JSONArray events = new JSONArray();
                // Each call walks the queue again; one Event that fails to render aborts the whole
                // body with a JSONException.
                for (Event event : eventPackage.events) {
                    events.put(event.toJson());
                }
                JSONObject root = new JSONObject();
                root.put("common", common.toJson());
                root.put("evts", events);
                return root;
            }

            @Override
            public String getType() {
                return DomainConstants.EVENT_TYPE;
            }
        };
    }
}
