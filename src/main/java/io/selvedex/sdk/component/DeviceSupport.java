/*
 * Reports the device model that events carry, built from the platform's Build fields.
 */
package io.selvedex.sdk.component;

import android.os.Build;

import io.selvedex.sdk.inappmessage2.DataRegistry;

/** The device facts events carry. */
public final class DeviceSupport {
    private final DataRegistry dataStore;

    public DeviceSupport(DataRegistry dataStore) {
        this.dataStore = dataStore;
    }

    public String getDeviceModel() {
        // Manufacturer and model joined by one space: "M" and "X" give "M X".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
