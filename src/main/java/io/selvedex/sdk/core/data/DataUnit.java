/*
 * Holds one registry entry whose value is stored as a string and typed by its key. asLong and
 * asBoolean parse the string back and refuse mismatched or unparseable values with
 * DataTypeMismatchException.
 */
package io.selvedex.sdk.core.data;

import org.json.JSONException;
import org.json.JSONObject;

/** One DataRegistry value: kept as a string, typed by its key, with a priority and a provider. */
public final class DataUnit {
    public final DataKey key;
    public final DataType type;
    public final String value;
    public final int priority;
    public final String provider;
    public final boolean persistence;

    public DataUnit(DataKey key, Object value, int priority, String provider, boolean persistence) {
        this.key = key;
        this.type = key == null ? DataType.STRING : key.type;
        // Any value becomes its String.valueOf form, so 1L is kept as "1" and true as "true"; null
        // stays null.
        this.value = value == null ? null : String.valueOf(value);
        this.priority = priority;
        this.provider = provider;
        this.persistence = persistence;
    }

    public long asLong() throws DataTypeMismatchException {
        if (type != DataType.LONG && type != DataType.INT) throw new DataTypeMismatchException();
        try {
            // INT keys are read as long too; a null or non-numeric value such as "abc" makes
            // parseLong throw, and that is reported as a mismatch.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new DataTypeMismatchException();
        }
    }

    public boolean asBoolean() throws DataTypeMismatchException {
        if (type != DataType.BOOLEAN || value == null) throw new DataTypeMismatchException();
        // parseBoolean gives true only for "true" in any letter case, so a stored "1" reads as
        // false.
        return Boolean.parseBoolean(value);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key.code);
        json.put("src_value", value);
        json.put("priority", priority);
        json.put("provider", provider);
        json.put("is_persistence", persistence);
        return json;
    }

    public static final class DataTypeMismatchException extends Exception {
    }
}
