package io.selvedex.sdk.configuration;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The SDK's push settings for this process: registration id, the two enable flags, shown ids. */
public final class CoreWrapper {
    private static volatile String registrationId;
    private static volatile boolean pushEnable = true;
    private static volatile boolean osPushEnable = true;
    private static final Set<Integer> shownNotifications = Collections.synchronizedSet(new HashSet<>());

    private CoreWrapper() {
    }

    public static String getRegistrationID() {
        return registrationId;
    }

    public static void setRegistrationID(String id) {
        registrationId = id;
    }

    public static boolean getPushEnable() {
        return pushEnable;
    }

    public static void updatePushEnable(boolean enable) {
        pushEnable = enable;
    }

    public static boolean getOsPushEnable() {
        return osPushEnable;
    }

    public static void updateOsPushEnable(boolean enable) {
        osPushEnable = enable;
    }

    /** True when this notification id was already seen; the first call records it. */
    public static boolean checkDuplicatedNotification(int notificationId) {
        return !shownNotifications.add(notificationId);
    }
}
