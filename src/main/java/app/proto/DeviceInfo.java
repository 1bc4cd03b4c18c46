/*
 * A mutable message whose strings start empty, numbers at 0, crashed at false and lists empty.
 * Package-level static methods set or clear one field of a given message. copy() builds a new
 * message with the same scalars and new lists holding the same elements, so a builder can write to
 * a copy while a message it handed out stays unchanged. String setters refuse null, so no string
 * field is ever null.
 */
package app.proto;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * What app.proto.DeviceProfileBuilder builds: the device and app facts of one report, with its
 * events and sessions. The static mutators change the given message; the builder copies a message
 * it already handed out before it writes, so a built message never changes.
 */
public final class DeviceInfo implements ProtoBuilderBase.Message<DeviceInfo> {
    /** The value applyDefaultValue would write. */
    public static final int defaultValue = 0;

    /**
     * One shared instance, handed out by getDefaultInstance. Writing to it through the static
     * methods would change what every later caller gets.
     */
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

    /**
     * Each field starts at the value its clear method restores: an empty string, 0, 0L or false.
     */
    private long createdAt = 0L;
    private long updatedAt = 0L;
    private int versionCode = 0;
    private String locale = "";
    private long durationMs = 0L;
    private String networkType = "";
    private String osName = "";
    private int screenWidth = 0;
    private long batteryLevel = 0L;
    private long freeMemory = 0L;
    private int rotation = 0;
    private String buildId = "";
    private long uptime = 0L;
    private long totalStorage = 0L;
    private String manufacturer = "";
    private String deviceName = "";
    private String packageName = "";
    private int processId = 0;
    private String appId = "";
    private String installId = "";
    private String region = "";
    private long startTime = 0L;
    private long elapsed = 0L;
    private String language = "";
    private boolean crashed = false;
    private long lastUpdate = 0L;
    private int sampleRate = 0;
    private long diskUsage = 0L;
    private String userId = "";
    private String appVersion = "";
    private String country = "";
    private String extra = "";
    private int flags = 0;
    private long installTime = 0L;
    private String network = "";
    private int screenHeight = 0;
    private String sessionId = "";
    private long timestamp = 0L;
    private String osVersion = "";
    private String model = "";
    /**
     * The clear methods replace these lists rather than empty them, so a list a getter returned
     * earlier keeps its old elements.
     */
    private List<Integer> codes = new ArrayList<>();
    private List<Event> events = new ArrayList<>();
    private List<Session> sessions = new ArrayList<>();

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public DeviceInfo copy() {
        // Strings are immutable, so copying the reference is enough for them.
        DeviceInfo copy = new DeviceInfo();
        copy.createdAt = createdAt;
        copy.updatedAt = updatedAt;
        copy.versionCode = versionCode;
        copy.locale = locale;
        copy.durationMs = durationMs;
        copy.networkType = networkType;
        copy.osName = osName;
        copy.screenWidth = screenWidth;
        copy.batteryLevel = batteryLevel;
        copy.freeMemory = freeMemory;
        copy.rotation = rotation;
        copy.buildId = buildId;
        copy.uptime = uptime;
        copy.totalStorage = totalStorage;
        copy.manufacturer = manufacturer;
        copy.deviceName = deviceName;
        copy.packageName = packageName;
        copy.processId = processId;
        copy.appId = appId;
        copy.installId = installId;
        copy.region = region;
        copy.startTime = startTime;
        copy.elapsed = elapsed;
        copy.language = language;
        copy.crashed = crashed;
        copy.lastUpdate = lastUpdate;
        copy.sampleRate = sampleRate;
        copy.diskUsage = diskUsage;
        copy.userId = userId;
        copy.appVersion = appVersion;
        copy.country = country;
        copy.extra = extra;
        copy.flags = flags;
        copy.installTime = installTime;
        copy.network = network;
        copy.screenHeight = screenHeight;
        copy.sessionId = sessionId;
        copy.timestamp = timestamp;
        copy.osVersion = osVersion;
        copy.model = model;
        // The lists are new but the elements are the same objects. setEventAt or removeSession on
        // the copy leaves the original's lists as they were.
        copy.codes = new ArrayList<>(codes);
        copy.events = new ArrayList<>(events);
        copy.sessions = new ArrayList<>(sessions);
        return copy;
    }

    static void setCreatedAt(DeviceInfo message, long createdAt) {
        message.createdAt = createdAt;
    }

    static void setUpdatedAt(DeviceInfo message, long updatedAt) {
        message.updatedAt = updatedAt;
    }

    static void setVersionCode(DeviceInfo message, int versionCode) {
        message.versionCode = versionCode;
    }

    /**
     * Every string setter throws NullPointerException naming the field and leaves the old value.
     * This, with the defaults and the Build checks below, keeps every string field non-null.
     */
    static void setLocale(DeviceInfo message, String locale) {
        if (locale == null) {
            throw new NullPointerException("locale");
        }
        message.locale = locale;
    }

    static void setDurationMs(DeviceInfo message, long durationMs) {
        message.durationMs = durationMs;
    }

    static void setNetworkType(DeviceInfo message, String networkType) {
        if (networkType == null) {
            throw new NullPointerException("networkType");
        }
        message.networkType = networkType;
    }

    static void setOsName(DeviceInfo message, String osName) {
        if (osName == null) {
            throw new NullPointerException("osName");
        }
        message.osName = osName;
    }

    static void setScreenWidth(DeviceInfo message, int screenWidth) {
        message.screenWidth = screenWidth;
    }

    static void setBatteryLevel(DeviceInfo message, long batteryLevel) {
        message.batteryLevel = batteryLevel;
    }

    static void setFreeMemory(DeviceInfo message, long freeMemory) {
        message.freeMemory = freeMemory;
    }

    static void setRotation(DeviceInfo message, int rotation) {
        message.rotation = rotation;
    }

    static void setBuildId(DeviceInfo message, String buildId) {
        if (buildId == null) {
            throw new NullPointerException("buildId");
        }
        message.buildId = buildId;
    }

    static void setUptime(DeviceInfo message, long uptime) {
        message.uptime = uptime;
    }

    static void setTotalStorage(DeviceInfo message, long totalStorage) {
        message.totalStorage = totalStorage;
    }

    static void setManufacturer(DeviceInfo message, String manufacturer) {
        if (manufacturer == null) {
            throw new NullPointerException("manufacturer");
        }
        message.manufacturer = manufacturer;
    }

    static void setDeviceName(DeviceInfo message, String deviceName) {
        if (deviceName == null) {
            throw new NullPointerException("deviceName");
        }
        message.deviceName = deviceName;
    }

    static void setPackageName(DeviceInfo message, String packageName) {
        if (packageName == null) {
            throw new NullPointerException("packageName");
        }
        message.packageName = packageName;
    }

    static void setProcessId(DeviceInfo message, int processId) {
        message.processId = processId;
    }

    static void setAppId(DeviceInfo message, String appId) {
        if (appId == null) {
            throw new NullPointerException("appId");
        }
        message.appId = appId;
    }

    static void setInstallId(DeviceInfo message, String installId) {
        if (installId == null) {
            throw new NullPointerException("installId");
        }
        message.installId = installId;
    }

    static void setRegion(DeviceInfo message, String region) {
        if (region == null) {
            throw new NullPointerException("region");
        }
        message.region = region;
    }

    static void setStartTime(DeviceInfo message, long startTime) {
        message.startTime = startTime;
    }

    static void setElapsed(DeviceInfo message, long elapsed) {
        message.elapsed = elapsed;
    }

    static void setLanguage(DeviceInfo message, String language) {
        if (language == null) {
            throw new NullPointerException("language");
        }
        message.language = language;
    }

    static void setCrashed(DeviceInfo message, boolean crashed) {
        message.crashed = crashed;
    }

    static void setLastUpdate(DeviceInfo message, long lastUpdate) {
        message.lastUpdate = lastUpdate;
    }

    static void setSampleRate(DeviceInfo message, int sampleRate) {
        message.sampleRate = sampleRate;
    }

    static void setDiskUsage(DeviceInfo message, long diskUsage) {
        message.diskUsage = diskUsage;
    }

    static void setUserId(DeviceInfo message, String userId) {
        if (userId == null) {
            throw new NullPointerException("userId");
        }
        message.userId = userId;
    }

    /**
     * Only a clear method writes appVersion, country, extra, network, sessionId, flags,
     * installTime, screenHeight and timestamp in this class. Each is reset to its starting value.
     */
    static void clearAppVersion(DeviceInfo message) {
        message.appVersion = "";
    }

    static void clearCountry(DeviceInfo message) {
        message.country = "";
    }

    static void clearCrashed(DeviceInfo message) {
        message.crashed = false;
    }

    static void clearExtra(DeviceInfo message) {
        message.extra = "";
    }

    static void clearFlags(DeviceInfo message) {
        message.flags = 0;
    }

    static void clearInstallTime(DeviceInfo message) {
        message.installTime = 0L;
    }

    /**
     * Clearing gives the same result as setLanguage with an empty string; clearUserId mirrors
     * setUserId the same way.
     */
    static void clearLanguage(DeviceInfo message) {
        message.language = "";
    }

    static void clearNetwork(DeviceInfo message) {
        message.network = "";
    }

    static void clearScreenHeight(DeviceInfo message) {
        message.screenHeight = 0;
    }

    static void clearSessionId(DeviceInfo message) {
        message.sessionId = "";
    }

    static void clearTimestamp(DeviceInfo message) {
        message.timestamp = 0L;
    }

    static void clearUserId(DeviceInfo message) {
        message.userId = "";
    }

    /** Takes the OS version from the running system. */
    static void setOsVersion(DeviceInfo message) {
        // Read when this is called, not when the message is made. A null release becomes the empty
        // string to keep the field non-null.
        message.osVersion = Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    /** Takes the model name from the running device. */
    static void setModel(DeviceInfo message) {
        // Same null rule as the OS version: a null model becomes the empty string.
        message.model = Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * Appends in the given order and keeps the earlier codes; a code seen twice is stored twice.
     */
    static void addAllCodes(DeviceInfo message, Iterable<? extends Integer> codes) {
        for (Integer code : codes) {
            message.codes.add(code);
        }
    }

    /** Copies each event in, so a later change to a caller's event does not show here. */
    static void addAllEvents(DeviceInfo message, Iterable<? extends EventLike> events) {
        for (EventLike event : events) {
            // Each item is rebuilt from its name and timestamp only; nothing else it holds is
            // copied.
            message.events.add(new Event(event.getName(), event.getTimestamp()));
        }
    }

    /**
     * Unlike addAllEvents, the given Event itself is stored, not a copy.
     */
    static void addEvent(DeviceInfo message, Event event) {
        message.events.add(event);
    }

    /**
     * Replaces, not inserts. index must be from 0 to getEventCount() - 1, or the list throws
     * IndexOutOfBoundsException.
     */
    static void setEventAt(DeviceInfo message, int index, Event event) {
        message.events.set(index, event);
    }

    static void clearEvents(DeviceInfo message) {
        message.events = new ArrayList<>();
    }

    /** A plain event becomes a session of no length. */
    static void addAllSessions(DeviceInfo message, Iterable<? extends Event> events) {
        // An Event named x at 500 is stored as a Session with x, 500 and 0L. A Session is stored
        // as it is, not copied.
        for (Event event : events) {
            message.sessions.add(event instanceof Session ? (Session) event
                    : new Session(event.getName(), event.getTimestamp(), 0L));
        }
    }

    /**
     * Appends without copying, as addEvent does.
     */
    static void addSession(DeviceInfo message, Session session) {
        message.sessions.add(session);
    }

    static void setSessionAt(DeviceInfo message, int index, Session session) {
        message.sessions.set(index, session);
    }

    /**
     * Removes by position, so each later session moves down one index.
     */
    static void removeSession(DeviceInfo message, int index) {
        message.sessions.remove(index);
    }

    static void clearSessions(DeviceInfo message) {
        message.sessions = new ArrayList<>();
    }

    public String getVersion() {
        return appVersion;
    }

    public String getRegionName() {
        return region;
    }

    public String getAppId() {
        return appId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getElapsed() {
        return elapsed;
    }

    /**
     * Returns the live list: adding to it changes this message, until a clearEvents call installs
     * a new list.
     */
    public List<Event> getEventList() {
        return events;
    }

    public int getEventCount() {
        return events.size();
    }

    /**
     * For an index outside 0 to getEventCount() - 1, the list throws IndexOutOfBoundsException.
     */
    public Event getEventAt(int index) {
        return events.get(index);
    }

    /**
     * Returns the live list, the same as the event list: it stays tied to this message only until
     * clearSessions replaces it.
     */
    public List<Session> getSessionList() {
        return sessions;
    }

    public int getSessionCount() {
        return sessions.size();
    }

    /**
     * Same bounds as getEventAt, checked against getSessionCount().
     */
    public Session getSessionAt(int index) {
        return sessions.get(index);
    }
}
