/*
 * Checks a set of user properties before logging. A null set or more than 100 entries fails, each
 * key must be 1 to 128 characters, and each value must be null, a String, a Number or a Boolean.
 * The first failing check logs a warning through the logger and returns false.
 */
package io.selvedex.sdk.component;

import io.selvedex.sdk.domain.payload.EventQueue;
import io.selvedex.sdk.inappmessage2.DataRegistry;
import io.selvedex.sdk.registry.storage.PrefStore;

/** Checks user properties before they are logged: keys, value types and count. */
public final class Storage {
    public static final int MAX_PROPERTIES = 100;
    public static final int MAX_KEY_LENGTH = 128;

    private final PrefStore prefStore;
    private final Logger2 logger;
    public final DataRegistry dataStore;

    public Storage(PrefStore prefStore, Logger2 logger, DataRegistry dataStore) {
        this.prefStore = prefStore;
        this.logger = logger;
        this.dataStore = dataStore;
    }

    public boolean isAllowed(EventQueue properties) {
        // 100 entries pass and 101 fail; a null set takes this same branch.
        if (properties == null || properties.entries.size() > MAX_PROPERTIES) {
            logger.warn("Too many user properties.");
            return false;
        }
        for (EventQueue.QueueEntry entry : properties.entries) {
            if (entry.key == null || entry.key.isEmpty() || entry.key.length() > MAX_KEY_LENGTH) {
                logger.warn("Invalid user property key: " + entry.key);
                return false;
            }
            Object value = entry.value;
            // A null value passes, while any other type fails, e.g. a list or a map.
            if (value != null && !(value instanceof String) && !(value instanceof Number) && !(value instanceof Boolean)) {
                logger.warn("Invalid user property value for " + entry.key);
                return false;
            }
        }
        return true;
    }
}
