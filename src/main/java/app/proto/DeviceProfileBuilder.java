/*
 * Builds a DeviceInfo message step by step on top of ProtoBuilderBase, starting from the
 * DeviceInfo default instance. The setters, clearers and adders share one shape: when the
 * inherited isBuilt flag is set they call copyOnWrite and clear the flag, then pass the current
 * instance and the argument to a static DeviceInfo method and return this, so calls chain. The
 * read methods go straight to instance and skip that check. Events given as EventBuilder, and
 * sessions given as SessionBuilder, are built into messages before they are stored.
 */
package app.proto;

import android.os.Build;

import java.util.Collections;
import java.util.List;

public final class DeviceProfileBuilder extends ProtoBuilderBase<DeviceInfo, DeviceProfileBuilder> {
    /**
     * The first state is DeviceInfo.getDefaultInstance(); whether the first write copies depends
     * on the isBuilt value that the base class starts with.
     */
    public DeviceProfileBuilder() {
        super(DeviceInfo.getDefaultInstance());
    }

    /**
     * The long is passed through unchanged, with no range check here. For example, after build(),
     * setCreatedAt(1000).setUpdatedAt(2000) copies only on the first call, because the second call
     * finds isBuilt already false.
     */
    public final DeviceProfileBuilder setCreatedAt(long createdAt) {
        // The copy must come before the write, and runs only while isBuilt is set. Clearing the
        // flag right after it means one copy serves every later write until the flag is set again.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setCreatedAt(this.instance, createdAt);
        return this;
    }

    public final DeviceProfileBuilder setUpdatedAt(long updatedAt) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setUpdatedAt(this.instance, updatedAt);
        return this;
    }

    public final DeviceProfileBuilder setVersionCode(int versionCode) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setVersionCode(this.instance, versionCode);
        return this;
    }

    /**
     * Clearers take the same copy step as setters. The value a cleared field reads back afterwards
     * is decided by DeviceInfo.clearExtra, not here.
     */
    public final DeviceProfileBuilder clearExtra() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearExtra(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setLocale(String locale) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setLocale(this.instance, locale);
        return this;
    }

    public final DeviceProfileBuilder setDurationMs(long durationMs) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setDurationMs(this.instance, durationMs);
        return this;
    }

    /**
     * No argument is needed; the copy step still runs first, so clearing right after build() also
     * works on a fresh copy.
     */
    public final DeviceProfileBuilder clearSessionId() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearSessionId(this.instance);
        return this;
    }

    public final DeviceProfileBuilder clearTimestamp() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearTimestamp(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setNetworkType(String networkType) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setNetworkType(this.instance, networkType);
        return this;
    }

    public final DeviceProfileBuilder clearNetwork() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearNetwork(this.instance);
        return this;
    }

    /**
     * The Iterable is handed to DeviceInfo.addAllEvents whole. How an empty iterable, a null
     * iterable or null elements are handled is decided there, not here.
     */
    public final DeviceProfileBuilder addAllEvents(Iterable<? extends EventLike> eventLike) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.addAllEvents(this.instance, eventLike);
        return this;
    }

    public final DeviceProfileBuilder clearEvents() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearEvents(this.instance);
        return this;
    }

    public final DeviceProfileBuilder clearFlags() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearFlags(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setOsName(String osName) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setOsName(this.instance, osName);
        return this;
    }

    public final DeviceProfileBuilder setScreenWidth(int screenWidth) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setScreenWidth(this.instance, screenWidth);
        return this;
    }

    public final DeviceProfileBuilder clearScreenHeight() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearScreenHeight(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setBatteryLevel(long batteryLevel) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setBatteryLevel(this.instance, batteryLevel);
        return this;
    }

    /**
     * The amount is stored exactly as given; this method does no unit conversion and no sign
     * check.
     */
    public final DeviceProfileBuilder setFreeMemory(long free) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setFreeMemory(this.instance, free);
        return this;
    }

    public final DeviceProfileBuilder applyDefaultValue() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo message = this.instance;
        int value = DeviceInfo.defaultValue;
        // Always ends in a NullPointerException.
        throw null;
    }

    public final DeviceProfileBuilder clearCountry() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearCountry(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setRotation(int rotation) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setRotation(this.instance, rotation);
        return this;
    }

    /**
     * Strings go through as given; any null check or encoding happens inside
     * DeviceInfo.setBuildId.
     */
    public final DeviceProfileBuilder setBuildId(String buildId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setBuildId(this.instance, buildId);
        return this;
    }

    /**
     * The wildcard lets callers pass a List<Integer> or any other Integer iterable. The boxed
     * values reach DeviceInfo unchanged, so any unboxing of a null element happens there, if at
     * all.
     */
    public final DeviceProfileBuilder addAllCodes(Iterable<? extends Integer> integer) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.addAllCodes(this.instance, integer);
        return this;
    }

    public final DeviceProfileBuilder setUptime(long uptime) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setUptime(this.instance, uptime);
        return this;
    }

    public final DeviceProfileBuilder setTotalStorage(long totalStorage) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setTotalStorage(this.instance, totalStorage);
        return this;
    }

    public final DeviceProfileBuilder setManufacturer(String manufacturer) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setManufacturer(this.instance, manufacturer);
        return this;
    }

    public final DeviceProfileBuilder setDeviceName(String deviceName) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setDeviceName(this.instance, deviceName);
        return this;
    }

    /**
     * The result is wrapped in Collections.unmodifiableList, so add or set on it throws
     * UnsupportedOperationException. It is a view, not a copy, and reading it never triggers the
     * copy step.
     */
    public final List<Event> getEventList() {
        return Collections.unmodifiableList(((DeviceInfo) this.instance).getEventList());
    }

    /**
     * The index is not range-checked here; DeviceInfo.setEventAt decides what an out-of-range
     * index does. A null event throws NullPointerException at event.build(), after the copy step
     * has already run.
     */
    public final DeviceProfileBuilder setEventAt(int index, EventBuilder event) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setEventAt(this.instance, index, event.build());
        return this;
    }

    public final DeviceProfileBuilder clearAppVersion() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearAppVersion(this.instance);
        return this;
    }

    /**
     * The list stores event.build(), not the builder, so it holds a finished Event. A null builder
     * fails the same way as in setEventAt.
     */
    public final DeviceProfileBuilder addEvent(EventBuilder event) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.addEvent(this.instance, event.build());
        return this;
    }

    public final DeviceProfileBuilder setOsVersion() {
        String release = Build.VERSION.RELEASE;
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setOsVersion(this.instance);
        return this;
    }

    public final DeviceProfileBuilder addAllSessions(Iterable<? extends Event> event) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.addAllSessions(this.instance, event);
        return this;
    }

    public final DeviceProfileBuilder setModel() {
        String model = Build.MODEL;
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setModel(this.instance);
        return this;
    }

    /**
     * Reads instance directly, with no isBuilt check, so it reflects every write made so far,
     * including writes made after build().
     */
    public final String getVersion() {
        return this.instance.getVersion();
    }

    public final DeviceProfileBuilder clearSessions() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearSessions(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setPackageName(String packageName) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setPackageName(this.instance, packageName);
        return this;
    }

    public final String getRegionName() {
        return this.instance.getRegionName();
    }

    /**
     * Removal by index is passed on to DeviceInfo.removeSession, which decides how later sessions
     * shift and what a bad index does.
     */
    public final DeviceProfileBuilder removeSession(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.removeSession(this.instance, index);
        return this;
    }

    /**
     * The count comes from the live instance, so it already counts sessions added or removed
     * earlier in the same chain of calls.
     */
    public final int getSessionCount() {
        return this.instance.getSessionCount();
    }

    public final DeviceProfileBuilder setProcessId(int processId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setProcessId(this.instance, processId);
        return this;
    }

    public final DeviceProfileBuilder setAppId(String appId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setAppId(this.instance, appId);
        return this;
    }

    /**
     * Index handling belongs to DeviceInfo.getEventAt. Like the other getters, this reads the live
     * instance and never triggers a copy.
     */
    public final Event getEventAt(int index) {
        return this.instance.getEventAt(index);
    }

    public final String getAppId() {
        return this.instance.getAppId();
    }

    /**
     * This is an unmodifiable view like getEventList, so callers must change sessions through this
     * builder's methods.
     */
    public final List<Session> getSessionList() {
        return Collections.unmodifiableList(((DeviceInfo) this.instance).getSessionList());
    }

    public final DeviceProfileBuilder setInstallId(String installId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setInstallId(this.instance, installId);
        return this;
    }

    /**
     * This read takes no copy step either; a count taken before clearEvents or addEvent can differ
     * from one taken after.
     */
    public final int getEventCount() {
        return this.instance.getEventCount();
    }

    public final DeviceProfileBuilder setRegion(String region) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setRegion(this.instance, region);
        return this;
    }

    public final Session getSessionAt(int index) {
        return this.instance.getSessionAt(index);
    }

    /**
     * Unlike setEventAt, this takes a finished Session rather than a builder, so no build() call
     * runs and a null session is passed straight to DeviceInfo.
     */
    public final DeviceProfileBuilder setSessionAt(int index, Session session) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setSessionAt(this.instance, index, session);
        return this;
    }

    public final DeviceProfileBuilder setStartTime(long startTime) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setStartTime(this.instance, startTime);
        return this;
    }

    public final long getStartTime() {
        return this.instance.getStartTime();
    }

    /**
     * This method and addSessionFromBuilder both end in DeviceInfo.addSession; this overload
     * stores the given Session as it is.
     */
    public final DeviceProfileBuilder addSession(Session session) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.addSession(this.instance, session);
        return this;
    }

    public final DeviceProfileBuilder clearInstallTime() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearInstallTime(this.instance);
        return this;
    }

    public final long getElapsed() {
        return this.instance.getElapsed();
    }

    /**
     * The SessionBuilder is built first. A null builder throws NullPointerException at
     * session.build(), after the copy step has already run.
     */
    public final DeviceProfileBuilder addSessionFromBuilder(SessionBuilder session) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.addSession(this.instance, session.build());
        return this;
    }

    public final DeviceProfileBuilder setUserId(String userId) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setUserId(this.instance, userId);
        return this;
    }

    /**
     * The int is not clamped or checked here, so zero or negative rates reach DeviceInfo as given.
     */
    public final DeviceProfileBuilder setSampleRate(int sampleRate) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setSampleRate(this.instance, sampleRate);
        return this;
    }

    public final DeviceProfileBuilder clearUserId() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearUserId(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setDiskUsage(long diskUsage) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setDiskUsage(this.instance, diskUsage);
        return this;
    }

    /**
     * setCrashed(false) and clearCrashed() are separate calls; DeviceInfo decides whether they
     * leave the field in the same state.
     */
    public final DeviceProfileBuilder setCrashed(boolean crashed) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setCrashed(this.instance, crashed);
        return this;
    }

    public final DeviceProfileBuilder clearCrashed() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearCrashed(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setLastUpdate(long lastUpdate) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setLastUpdate(this.instance, lastUpdate);
        return this;
    }

    /**
     * This method and clearLanguage below both copy first when the builder was built, so
     * alternating them after build() still copies only once.
     */
    public final DeviceProfileBuilder setLanguage(String language) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setLanguage(this.instance, language);
        return this;
    }

    public final DeviceProfileBuilder clearLanguage() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.clearLanguage(this.instance);
        return this;
    }

    public final DeviceProfileBuilder setElapsed(long elapsed) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        DeviceInfo.setElapsed(this.instance, elapsed);
        return this;
    }

    /**
     * The tag is ignored; this only delegates to the no-argument constructor, so both constructors
     * start from the same default instance.
     */
    public DeviceProfileBuilder(shared.BuilderTag tag) {
        this();
    }
}
