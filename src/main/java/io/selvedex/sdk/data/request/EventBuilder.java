/*
 * Converts the eventModel field into an Event, so eventModel must be set before build is called;
 * otherwise build returns null. A missing parent id is filled from the stored previous id and a
 * zero timestamp from the current time. The user id is read from the registry at build time.
 */
package io.selvedex.sdk.data.request;

import io.selvedex.sdk.component.Storage;
import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.domain.payload.Event;
import io.selvedex.sdk.domain.payload.Event2;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** Turns a logged Event2 into the queued Event: full name, previous event id, user id. */
public final class EventBuilder {
    private final Storage storage;
    private final DataRegistry preferences;
    public Event2 eventModel;

    public EventBuilder(Storage storage, DataRegistry preferences) {
        this.storage = storage;
        this.preferences = preferences;
    }

    public Object build() {
        if (eventModel == null) {
            return null;
        }
        String parentId = eventModel.parentId != null ? eventModel.parentId
                : preferences.getString(DataKey.STRING_PREV_ID, null);
        boolean urgent = "start_session".equals(eventModel.type) || "end_session".equals(eventModel.type);
        // The queued name joins name and type, so name "purchase" and type "custom" give
        // "purchase:custom", while the bare name is passed as eventType.
        return new Event(eventModel.uuid, parentId, eventModel.name + ":" + eventModel.type, eventModel.name,
                eventModel.params, eventModel.timestamp == 0 ? System.currentTimeMillis() : eventModel.timestamp,
                eventModel.sequence, eventModel.createdAt, preferences.getString(DataKey.STRING_USER_ID, null), urgent);
    }
}
