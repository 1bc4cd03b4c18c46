// Stand-in for the Facebook SDK's FeatureManager (not served): only the callback
// type told whether a feature is enabled.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
