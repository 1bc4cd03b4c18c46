/*
 * Holds the app key and secret, then takes the pipeline and tracker setup later through the two
 * static apply methods.
 */
package io.selvedex.sdk.configuration;

import io.selvedex.sdk.component.module.EventPipeline;
import io.selvedex.sdk.component.module.TrackerSetup;

/** The SDK's app key and secret, with the pipeline and tracker set up for them. */
public final class Configuration {
    public final String appKey;
    public final String secretKey;
    /**
     * Null until applyPipeline runs.
     */
    public EventPipeline pipeline;
    public TrackerSetup trackerSetup;

    public Configuration(String appKey, String secretKey) {
        this.appKey = appKey;
        this.secretKey = secretKey;
    }

    public static void applyPipeline(Configuration configuration, EventPipeline pipeline) {
        configuration.pipeline = pipeline;
    }

    public static void applyTrackerSetup(Configuration configuration, TrackerSetup trackerSetup) {
        configuration.trackerSetup = trackerSetup;
        // Storing the setup also starts it, which requests the app config and starts the network
        // monitor at once; applyPipeline only stores.
        trackerSetup.start();
    }
}
