package io.selvedex.sdk.component.module;

import io.selvedex.sdk.domain.UserIdentity;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** Starts tracking once the SDK is configured: the app config is fetched, the network watched. */
public final class TrackerSetup {
    public final DataRegistry dataStore;
    public final UserIdentity userIdentity;

    public TrackerSetup(DataRegistry dataStore, UserIdentity userIdentity) {
        this.dataStore = dataStore;
        this.userIdentity = userIdentity;
    }

    public void start() {
        userIdentity.requestAppConfig();
        userIdentity.startNetworkMonitor();
    }
}
