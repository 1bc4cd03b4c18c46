/*
 * Builds and hands out the SDK's shared components, each through a provider whose builder method
 * asks this container for whatever it depends on. Requesting one component may therefore build its
 * whole chain, for example event queue to package queue to event sender to network client to data
 * store to preference store to context. setContext must run before any builder that reaches
 * getContext, and nearly all of them do. Seven providers are created only in initialize and set
 * back to null in release, so their getters need initialize first. The rest are created with the
 * container and survive release.
 */
package io.selvedex.sdk.component;

import android.content.Context;

import io.selvedex.sdk.component.module.ConfigSync;
import io.selvedex.sdk.component.module.EventPipeline;
import io.selvedex.sdk.component.module.EventStore;
import io.selvedex.sdk.component.module.TrackerSetup;
import io.selvedex.sdk.configuration.Configuration;
import io.selvedex.sdk.core.network.ApiClient;
import io.selvedex.sdk.core.network.DefaultSendPolicy;
import io.selvedex.sdk.core.network.NetworkClient;
import io.selvedex.sdk.inappmessage2.DataRegistry;
import io.selvedex.sdk.inappmessage2.InAppMessageManager;
import io.selvedex.sdk.registry.storage.PrefStore;
import io.selvedex.sdk.registry.storage.SharedPrefsStorage;
import io.selvedex.sdk.domain.UserIdentity;

final public class ComponentContainer implements ComponentRegistry {
    /**
     * Set only through setContext, and getContext refuses to return it while it is null.
     */
    private Context context;
    /**
     * Only stored and returned, and none of the builders here read it.
     */
    private Configuration configuration;

    /**
     * The logger builder is static and needs nothing from the container, so it works before
     * setContext.
     */
    private Lazy<Logger2> loggerProvider = Lazy.of(ComponentContainer::buildLogger);
    /**
     * Null until initialize assigns it, and the same holds for storage, eventPipeline, eventStore,
     * dispatcher, packageQueue and eventQueue below.
     */
    private Lazy<DeviceSupport> deviceSupport;

    private Lazy<PrefStore> prefStoreProvider = Lazy.of(this::buildPrefStore);
    private Lazy<DataRegistry> dataStoreProvider = Lazy.of(this::buildDataStore);
    private Lazy<Storage> storage;

    private Lazy<UserIdentity> userIdentityProvider = Lazy.of(this::buildUserIdentity);
    private Lazy<NetworkClient> networkClientProvider = Lazy.of(this::buildNetworkClient);
    private Lazy<ApiClient> apiClientProvider = Lazy.of(this::buildApiClient);
    private Lazy<EventSender> eventSender = Lazy.of(this::buildEventSender);
    private Lazy<EventPipeline> eventPipeline;
    private Lazy<EventStore> eventStore;
    private Lazy<EventDispatcher> dispatcher;

    private Lazy<PackageQueue> packageQueue;
    private Lazy<EventQueue> eventQueue;
    private Lazy<ConfigSync> configSync = Lazy.of(this::buildConfigSync);
    private Lazy<TrackerSetup> trackerSetup = Lazy.of(this::buildTrackerSetup);
    private Lazy<IdentityHolder> identityHolder = Lazy.of(this::buildIdentity);

    private IdentityHolder buildIdentity() throws ComponentException {
        return IdentityHolder.of(getContext());
    }

    private TrackerSetup buildTrackerSetup() throws ComponentException {
        return new TrackerSetup(getDataStore(), getUserIdentity());
    }

    private ConfigSync buildConfigSync() throws ComponentException {
        return new ConfigSync(getDataStore(), getContext());
    }

    private EventQueue buildEventQueue() throws ComponentException {
        return new EventQueue(getPackageQueue(), new DefaultSendPolicy());
    }

    /**
     * Takes the sender from its provider directly, which builds a DefaultEventSender over the data
     * store, context and network client.
     */
    private PackageQueue buildPackageQueue() throws ComponentException {
        return new PackageQueue(eventSender.get(), getDataStore());
    }

    /**
     * Reaches the package queue through the packageQueue provider, as buildEventQueue does, so
     * both require initialize to have run.
     */
    private EventDispatcher buildEventDispatcher() throws ComponentException {
        return new EventDispatcher(getDataStore(), getStorage(), identityHolder.get(), getPackageQueue());
    }

    private EventStore buildEventStore() throws ComponentException {
        return new EventStore(getDataStore(), getDeviceSupport());
    }

    private EventPipeline buildEventPipeline() throws ComponentException {
        return new EventPipeline(getDataStore(), configSync.get(), getUserIdentity(), getDeviceSupport(), dispatcher.get());
    }

    private DeviceSupport buildDeviceSupport() throws ComponentException {
        return new DeviceSupport(getDataStore());
    }

    private Storage buildStorage() throws ComponentException {
        return new Storage(getPrefStore(), getLogger(), getDataStore());
    }

    @Override
    public final Context getContext() throws ComponentException {
        if (context == null) {
            throw new ComponentException("안드로이드 컨텍스트를 먼저 입력해야 합니다.");
        }
        return context;
    }

    @Override
    public final Storage getStorage() throws ComponentException {
        return storage.get();
    }

    @Override
    public final EventPipeline getEventPipeline() throws ComponentException {
        return eventPipeline.get();
    }

    @Override
    public final EventStore getEventStore() throws ComponentException {
        return eventStore.get();
    }

    private static Logger2 buildLogger() throws ComponentException {
        return new DefaultLogger();
    }

    /**
     * The data store sits under almost every other component, and it needs the preference store,
     * which needs the context.
     */
    private DataRegistry buildDataStore() throws ComponentException {
        return new DataRegistry(getPrefStore(), getLogger());
    }

    private PrefStore buildPrefStore() throws ComponentException {
        return new SharedPrefsStorage(getContext());
    }

    private ApiClient buildApiClient() throws ComponentException {
        return new ApiClient(getDataStore(), getContext());
    }

    /**
     * Hands the container itself to InAppMessageManager, and that instance serves as the
     * UserIdentity.
     */
    private UserIdentity buildUserIdentity() throws ComponentException {
        return new InAppMessageManager(this);
    }

    private NetworkClient buildNetworkClient() throws ComponentException {
        return new NetworkClient(getDataStore(), getContext());
    }

    /**
     * Calls the builder directly instead of the provider, so each call constructs a new
     * NetworkClient. ComponentSupplier uses it for selector 0.
     */
    public static NetworkClient newNetworkClient(ComponentContainer container) throws ComponentException {
        return container.buildNetworkClient();
    }

    private EventSender buildEventSender() throws ComponentException {
        return new DefaultEventSender(getDataStore(), getContext(), getNetworkClient());
    }

    @Override
    public final Logger2 getLogger() {
        try {
            return loggerProvider.get();
        } catch (ComponentException e) {
            return new DefaultLogger();
        }
    }

    @Override
    public final DataRegistry getDataStore() throws ComponentException {
        return dataStoreProvider.get();
    }

    @Override
    public final NetworkClient getNetworkClient() throws ComponentException {
        return networkClientProvider.get();
    }

    @Override
    public final void initialize() {
        storage = Lazy.of(this::buildStorage);
        deviceSupport = Lazy.of(this::buildDeviceSupport);
        eventPipeline = Lazy.of(this::buildEventPipeline);
        eventStore = Lazy.of(this::buildEventStore);
        dispatcher = Lazy.of(this::buildEventDispatcher);
        packageQueue = Lazy.of(this::buildPackageQueue);
        eventQueue = Lazy.of(this::buildEventQueue);
    }

    @Override
    public final void release() {
        LifecycleManager.Holder.getInstance().unregisterAll();
        storage = null;
        deviceSupport = null;
        eventPipeline = null;
        eventStore = null;
        dispatcher = null;
        packageQueue = null;
        eventQueue = null;
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public final void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final Configuration getConfiguration() {
        return configuration;
    }

    private PrefStore getPrefStore() throws ComponentException {
        return prefStoreProvider.get();
    }

    private DeviceSupport getDeviceSupport() throws ComponentException {
        return deviceSupport.get();
    }

    private PackageQueue getPackageQueue() throws ComponentException {
        return packageQueue.get();
    }

    @Override
    public final UserIdentity getUserIdentity() throws ComponentException {
        return userIdentityProvider.get();
    }

    @Override
    public final EventQueue getEventQueue() throws ComponentException {
        return eventQueue.get();
    }

    @Override
    public final TrackerSetup getTrackerSetup() throws ComponentException {
        return trackerSetup.get();
    }

    @Override
    public final ApiClient getApiClient() throws ComponentException {
        return apiClientProvider.get();
    }

}
