package io.selvedex.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/** String, time and id helpers of the analytics SDK copy. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Now in UTC as stored in the SDK's tables, e.g. "2024-05-01 09:30:00.123". */
    public static String getCurrentUTCInDBFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** A random id whose leading part is the current time, so ids sort by creation. */
    public static String randomUUIDWithCurrentTime() {
        UUID random = UUID.randomUUID();
        return new UUID(System.currentTimeMillis(), random.getLeastSignificantBits()).toString();
    }

    /** Where parseValueWithDataType puts a value's type tag. */
    public enum FixType {
        PREFIX, SUFFIX
    }

    /** The map with each value tagged with its type, e.g. "string:abc" (PREFIX) or "abc:string". */
    public static Map<String, Object> parseValueWithDataType(Map<String, Object> values, FixType fixType) {
        Map<String, Object> parsed = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            String type = value instanceof Boolean ? "boolean"
                    : value instanceof Integer || value instanceof Long ? "long"
                    : value instanceof Number ? "double" : "string";
            String text = String.valueOf(value);
            parsed.put(entry.getKey(), fixType == FixType.PREFIX ? type + ":" + text : text + ":" + type);
        }
        return parsed;
    }
}
