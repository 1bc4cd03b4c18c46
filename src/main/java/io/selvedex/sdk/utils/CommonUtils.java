package io.selvedex.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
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
}
