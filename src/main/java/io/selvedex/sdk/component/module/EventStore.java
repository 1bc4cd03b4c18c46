package io.selvedex.sdk.component.module;

import io.selvedex.sdk.component.DeviceSupport;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** Where the SDK keeps its event data: the data registry, with the device facts. */
public final class EventStore {
    public final DataRegistry dataStore;
    public final DeviceSupport deviceSupport;

    public EventStore(DataRegistry dataStore, DeviceSupport deviceSupport) {
        this.dataStore = dataStore;
        this.deviceSupport = deviceSupport;
    }
}
