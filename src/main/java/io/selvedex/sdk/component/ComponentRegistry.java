/*
 * Declares the SDK's component registry: getters for the SDK's parts and its configuration, plus
 * initialize, release and setters. Most getters throw ComponentException when a component cannot
 * be given, and callers such as ComponentInvoker catch that and log it. getLogger and
 * getConfiguration declare no exception.
 */
package io.selvedex.sdk.component;

import android.content.Context;

import io.selvedex.sdk.component.module.EventPipeline;
import io.selvedex.sdk.component.module.EventStore;
import io.selvedex.sdk.component.module.TrackerSetup;
import io.selvedex.sdk.configuration.Configuration;
import io.selvedex.sdk.core.network.ApiClient;
import io.selvedex.sdk.core.network.NetworkClient;
import io.selvedex.sdk.domain.UserIdentity;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** The SDK's components, built on demand (ComponentContainer). */
public interface ComponentRegistry {
    Context getContext() throws ComponentException;

    Storage getStorage() throws ComponentException;

    EventPipeline getEventPipeline() throws ComponentException;

    EventStore getEventStore() throws ComponentException;

    /**
     * Declares no exception, so a logger can be fetched without a try block.
     */
    Logger2 getLogger();

    DataRegistry getDataStore() throws ComponentException;

    NetworkClient getNetworkClient() throws ComponentException;

    void initialize();

    void release();

    void setContext(Context context);

    void setConfiguration(Configuration configuration);

    Configuration getConfiguration();

    UserIdentity getUserIdentity() throws ComponentException;

    EventQueue getEventQueue() throws ComponentException;

    TrackerSetup getTrackerSetup() throws ComponentException;

    ApiClient getApiClient() throws ComponentException;

    /**
     * A checked exception that carries only a message; it signals that the registry cannot give a
     * component now.
     */
    final class ComponentException extends Exception {
        public ComponentException(String message) {
            super(message);
        }
    }
}
