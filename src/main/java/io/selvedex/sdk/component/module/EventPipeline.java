/*
 * Groups the parts an event goes through around one data registry: user identity, device facts,
 * the dispatcher and the config sync. It only holds them in final fields and does no work itself;
 * callers reach each part through these fields.
 */
package io.selvedex.sdk.component.module;

import io.selvedex.sdk.component.DeviceSupport;
import io.selvedex.sdk.component.EventDispatcher;
import io.selvedex.sdk.domain.UserIdentity;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** The parts an event passes through: identity, device facts, dispatcher and config sync. */
public final class EventPipeline {
    public final DataRegistry dataStore;
    public final ConfigSync configSync;
    public final UserIdentity userIdentity;
    public final DeviceSupport deviceSupport;
    /**
     * Puts each event in its own package and sends it; see EventDispatcher.dispatch.
     */
    public final EventDispatcher dispatcher;

    public EventPipeline(DataRegistry dataStore, ConfigSync configSync, UserIdentity userIdentity,
                         DeviceSupport deviceSupport, EventDispatcher dispatcher) {
        this.dataStore = dataStore;
        this.configSync = configSync;
        this.userIdentity = userIdentity;
        this.deviceSupport = deviceSupport;
        this.dispatcher = dispatcher;
    }
}
