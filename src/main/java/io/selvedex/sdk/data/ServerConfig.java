/*
 * Handles the server's app config. EventGate.saveAppConfig copies selected fields of a config JSON
 * into the registry as persistent units with priority 5. applyAppConfig then loads the stored
 * blocked-event list into memory, and isEventAllowed checks names against that set. A new config
 * therefore affects isEventAllowed only after applyAppConfig runs, and until the first run every
 * non-null name is allowed.
 */
package io.selvedex.sdk.data;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.core.data.DataUnit;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The app config the SDK fetches from its server. */
public final class ServerConfig {
    private ServerConfig() {
    }

    /** Keeps the config's settings and the events it blocks. */
    public static final class EventGate {
        private static final EventGate INSTANCE = new EventGate();
        private volatile Set<String> blockedEvents = Collections.emptySet();

        public static EventGate getInstance() {
            return INSTANCE;
        }

        /** Stores the settings of a config JSON: in-app message on/off, socket address, blocked events. */
        public void saveAppConfig(String json, DataRegistry preferences) {
            try {
                JSONObject config = new JSONObject(json);
                String provider = EventGate.class.getName();
                if (config.has("in_app_message_active")) {
                    // The flag is stored as a long, 1 for true and 0 for false.
                    preferences.putUnit(new DataUnit(DataKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE,
                            config.optBoolean("in_app_message_active") ? 1L : 0L, 5, provider, true));
                }
                if (config.has("sk_ip_port")) {
                    preferences.putUnit(new DataUnit(DataKey.STRING_S3_CONFIG_SK_IP_PORT, config.getString("sk_ip_port"), 5, provider, true));
                }
                // The list is written even when the config has no array, as "[]", so a later
                // config without blocked events clears an earlier list; optJSONArray also gives
                // null when the value is not an array.
                JSONArray blocked = config.optJSONArray("blocked_events");
                preferences.putUnit(new DataUnit(DataKey.STRING_S3_CONFIG_BLOCKED_EVENTS,
                        blocked == null ? "[]" : blocked.toString(), 5, provider, true));
                // Text that is not a JSON object fails at parsing, is logged, and stores nothing.
                preferences.save();
            } catch (JSONException e) {
                AbxLog.e("App-Config: invalid JSON " + e, true);
            }
        }

        /** Loads the blocked events of the stored config. */
        public void applyAppConfig(DataRegistry preferences) {
            Set<String> blocked = new HashSet<>();
            try {
                JSONArray array = new JSONArray(preferences.getString(DataKey.STRING_S3_CONFIG_BLOCKED_EVENTS, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    blocked.add(array.getString(i));
                }
            } catch (JSONException e) {
                AbxLog.e("App-Config: invalid blocked events " + e, true);
            }
            // The set is filled before it is published through the volatile field, so readers see
            // either the old set or the complete new one; on a parse error, the names read before
            // the error are kept.
            blockedEvents = blocked;
        }

        public boolean isEventAllowed(String eventName, Map<String, Object> parameters) {
            return eventName != null && !blockedEvents.contains(eventName);
        }
    }
}
