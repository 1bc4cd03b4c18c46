package io.selvedex.sdk.configuration;

import io.selvedex.sdk.core.InAppMessageState;

/** Whether the SDK may talk to its servers at all (not after a GDPR forget or a full stop). */
public final class SdkConfiguration {
    private static final SdkConfiguration INSTANCE = new SdkConfiguration();

    private SdkConfiguration() {
    }

    public static SdkConfiguration getInstance() {
        return INSTANCE;
    }

    public boolean isBlocked() {
        InAppMessageState state = InAppMessageState.getInstance();
        return state.gdprForgetMe.get() || state.allStopped.get();
    }
}
