/*
 * Coordinates in-app messaging and the SDK lifecycle calls around it. The constructor pulls a data
 * store, context and network client from a component registry and builds a SQLite-backed message
 * repository, message factories and a single-thread executor from them. Server calls each build a
 * RequestFactory and hand it to an HttpSender whose callback writes DataUnit values and logs.
 * Activity tracking, message triggering, response inserts and frequency-cap resets are submitted
 * to the executor, so they run one at a time in submission order against the shared
 * currentActivity and repository. deleteUserData stops both executors and drops the message
 * tables, and only a successful restart through onRestartResult recreates them and a fresh
 * executor.
 */
package io.selvedex.sdk.inappmessage2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentInvoker;
import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.component.EventQueue;
import io.selvedex.sdk.component.PlayActivityBinding;
import io.selvedex.sdk.component.SocketController;
import io.selvedex.sdk.component.Storage;
import io.selvedex.sdk.configuration.SdkConfiguration;
import io.selvedex.sdk.core.InAppMessageState;
import io.selvedex.sdk.data.ServerConfig.EventGate;
import io.selvedex.sdk.core.network.NetworkClient;
import io.selvedex.sdk.inappmessage.InAppMessageContract;
import io.selvedex.sdk.inappmessage.InAppMessageData;
import io.selvedex.sdk.inappmessage.InAppMessageDialog;
import io.selvedex.sdk.data.inappmessage.InAppMessageFactories;
import io.selvedex.sdk.inappmessage.InAppMessageRepository;
import io.selvedex.sdk.core.http.HttpSender;
import io.selvedex.sdk.core.http.RequestFactory;
import io.selvedex.sdk.data.network.SocketClient;
import io.selvedex.sdk.data.network.SocketHandler;
import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.core.data.DataUnit;
import io.selvedex.sdk.core.builder.BodyBuilder;
import io.selvedex.sdk.data.request.EventBuilder;
import io.selvedex.sdk.data.request.GdprRequestBuilder;
import io.selvedex.sdk.data.request.InAppMessageRequestData;
import io.selvedex.sdk.data.request.UserRequestBuilder;
import io.selvedex.sdk.domain.ApiUrls;
import io.selvedex.sdk.domain.UserIdentity;
import io.selvedex.sdk.domain.payload.Event;
import io.selvedex.sdk.domain.payload.Event2;
import io.selvedex.sdk.domain.payload.EventRequest;
import io.selvedex.sdk.domain.payload.InAppMessagePayload;
import io.selvedex.sdk.domain.payload.SdkState;
import io.selvedex.sdk.domain.payload.UserAction;
import io.selvedex.sdk.utils.AbxUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

public final class InAppMessageManager implements UserIdentity {
    private Context context;
    private ComponentRegistry components;
    public DataRegistry preferences;
    public InAppMessageRepository repository;
    public SocketController socketController;
    private InAppMessageFactories factories;
    /**
     * Single-thread executor for message work. Every submit site checks it is non-null and not
     * shut down, so after deleteUserData or shutdown those calls do nothing until
     * onRestartResult(true) installs a new one.
     */
    public ExecutorService executor;

    /**
     * Host activity for message dialogs. It is written by setActivity and releaseActivity on the
     * executor and set to null directly by deleteUserData, and triggerInAppMessage reads it there.
     */
    private Activity currentActivity;
    /**
     * Dialog handed back by a factory through setDialog; dismissDialog closes it and clears the
     * reference.
     */
    private InAppMessageDialog currentDialog;
    private NetworkClient sessionState;

    private ConnectivityManager connectivityManager;
    /**
     * Kept so onDeleteResult can unregister the callback; null means no callback is held.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public InAppMessageManager(ComponentRegistry components) {
        this.components = components;
        // If the registry throws ComponentException partway, the exception is swallowed and every
        // field after the failing call stays null.
        try {
            this.preferences = components.getDataStore();
            this.context = components.getContext();
            this.repository = new InAppMessageRepository(context, preferences);
            // One worker thread keeps activity changes, DB inserts and message triggers in
            // submission order.
            this.executor = Executors.newSingleThreadExecutor();
            // The factories are built on the same repository the manager queries, so shown
            // messages and stored rows come from one source.
            this.factories = new InAppMessageFactories(repository);
            this.sessionState = components.getNetworkClient();

        } catch (ComponentRegistry.ComponentException ignored) {
        }
    }

    @Override
    public final void startNetworkMonitor() {
        // A new controller is made on every call, and the callback reads the field when it fires,
        // so it always uses the most recently created controller.
        socketController = new SocketController(preferences);

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = null;

        NetworkRequest.Builder networkBuilder = new NetworkRequest.Builder();
        // Only Wi-Fi transport is requested, so onAvailable and onLost fire for Wi-Fi networks
        // only.
        networkBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkRequest request = networkBuilder.build();

        // 네트워크 상태 콜백 세팅
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // A local copy gives the whole callback one controller, even if
                // startNetworkMonitor replaces the field while it runs.
                SocketController controller = socketController;
                // The blocked check comes before any preference read or socket work, so a blocked
                // SDK opens no connection.
                if (SdkConfiguration.getInstance().isBlocked()) {
                    AbxLog.d("SKB:: Cannot connect due to gdpr setting || DRState. Cancel repeat.", true);
                    return;
                }
                AbxLog.d("SKB:: Wifi is connected!", true);
                // Uses the stored server address, or a fixed default when none is stored, to build
                // the client with the controller's message.
                String ipPort = controller.preferences.getString(DataKey.STRING_S3_CONFIG_SK_IP_PORT, "12700000000104200");
                SocketClient client = new SocketClient(ipPort, controller.buildMessage());
                SocketHandler handler = controller.socketHandler;
                // The pause check comes after the client is built but before connect, so a paused
                // state skips only the network call.
                if (InAppMessageState.getInstance().paused.get()) {
                    AbxLog.d("SocketClientManager :: Skip request due to pause state", true);
                    return;
                }
                client.connect();
                int responseCode = client.responseCode;
                // Only 200 and 201 count as success. Any other code, for example 204 or 500, is
                // reported to the handler's listener as a failure.
                if (responseCode != 200 && responseCode != 201) {
                    handler.listener.onFailure();
                    return;
                }
                handler.listener.onSuccess();
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                SocketController controller = socketController;
                AbxLog.d("SKB:: Wifi is disconnected! Cancel repeat.", true);
                // Losing the Wi-Fi network disconnects the current controller's socket.
                controller.disconnect();
            }
        };
        // Registration starts delivery of onAvailable and onLost for Wi-Fi networks matching the
        // request.
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    @Override
    public final void onSdkStart() {
        // The queue is fetched from the registry at call time through ComponentInvoker. Start and
        // session end flush it, while pause calls sendAll instead.
        ComponentInvoker.with(components::getEventQueue).run(EventQueue::flush);
    }

    @Override
    public final void onSdkPause() {
        ComponentInvoker.with(components::getEventQueue).run(EventQueue::sendAll);
    }

    @Override
    public final void onSessionEnd() {
        ComponentInvoker.with(components::getEventQueue).run(EventQueue::flush);
    }

    @Override
    public final void sendQueuedEvents() {
        // Only re-applies the app config already saved in preferences to EventGate; no event queue
        // is touched here.
        EventGate.getInstance().applyAppConfig(preferences);
    }

    // Attempts to fetch application settings from the server.
    @Override
    public final void requestAppConfig() {
        // configRequested is set at the end of requestGdprForget, so after a forget request this
        // method returns without contacting the server.
        if (InAppMessageState.getInstance().configRequested.get()) {
            return;
        }
        if(InAppMessageState.getInstance().allStopped.get()){
            AbxLog.d("SELVEDEX ALL STOP :: don't synchronize with server", false);
            return;
        }
        AbxLog.d("Trying to get application settings..", false);
        AbxLog.d("requestAppConfig API called!", true);
        try {
            HttpSender runnable = new HttpSender(new HttpSender.ResponseCallback() {
                @Override
                public void onSuccess(String message, int statusCode) {
                    AbxLog.d("App-Config : connectSuccess ! : " + message, true);
                    // The config is saved before it is applied, so applyAppConfig, which is given
                    // preferences, works on the response just received.
                    EventGate.getInstance().saveAppConfig(message, preferences);
                    EventGate.getInstance().applyAppConfig(preferences);
                }

                @Override
                public void onFailure(int code) {
                    AbxLog.w("AppSyncConfig Failed : Can not get S3 config.json file....  responseCode : " + code, true);
                }
            });
            final String appKey = preferences.getString(DataKey.STRING_APPKEY, null);
            // The stored app key is formatted into ApiUrls.appConfigUrl to form the config
            // address.
            String url = String.format(ApiUrls.appConfigUrl, appKey);
            RequestFactory request = new RequestFactory(preferences, context);
            request.url = url;
            // Unlike the other requests here, this is a GET with no body; only the URL and method
            // are set.
            request.method = RequestFactory.Method.GET;
            runnable.send(request);
        } catch (Exception e) {
            AbxLog.e("API Error: " + e.getMessage(), false);
        }
    }

    @Override
    public final void requestGdprForget() {
        try {
            HttpSender runnable = new HttpSender(new HttpSender.ResponseCallback() {
                @Override
                public void onSuccess(String message, int statusCode) {
                    AbxLog.d("GDPR connect success!!", true);
                    preferences.putUnit(new DataUnit(DataKey.LONG_GDPR_FORGETME, 1L, 5, getClass().getName(), true));
                    preferences.putUnit(new DataUnit(DataKey.LONG_GDPR_FORGETME_SERVER_SYNC, 1L, 5, getClass().getName(), true));
                    InAppMessageState.getInstance().gdprForgetMe.getAndSet(true);
                }

                @Override
                public void onFailure(int code) {
                    AbxLog.d("GDPR connect failed!! responseCode : " + code, true);
                    // On failure the local forget is still recorded, but the server-sync flag is
                    // stored as 0, so the two flags differ only when the server call failed.
                    preferences.putUnit(new DataUnit(DataKey.LONG_GDPR_FORGETME, 1L, 5, getClass().getName(), true));
                    preferences.putUnit(new DataUnit(DataKey.LONG_GDPR_FORGETME_SERVER_SYNC, 0L, 5, getClass().getName(), true));
                }
            });

            // create request body
            EventRequest requestBody = new GdprRequestBuilder(preferences).build();

            RequestFactory request = new RequestFactory(preferences, context).withBody(requestBody);

            //send request
            runnable.send(request);
        } catch (Exception e) {
            AbxLog.e("API Error: " + e.getMessage(), false);
            AbxLog.e("GDPR Request Error: " + e.getMessage(), true);
        }
        // This runs after the try, whether building or sending the request threw, and it makes
        // later requestAppConfig calls return early.
        InAppMessageState.getInstance().configRequested.getAndSet(true);
        preferences.save();
    }

    @Override
    public final void resetFrequencyCap() {
        // The reset is queued behind pending executor work rather than run on the caller's thread.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(this::resetFrequencyCapPerSession);
        }
    }

    private void resetFrequencyCapPerSession() {
        SQLiteDatabase db = repository.dbHelper.getWritableDatabase();
        ContentValues resetSessionCap = new ContentValues();
        resetSessionCap.put("CurrentFrequencyCapPerSession", 0);
        // A null where clause applies the update to every row of CurrentFrequency. Each campaign's
        // per-session count goes to 0, while per-user and period counts are kept.
        if (db.update("CurrentFrequency", resetSessionCap, null, null) == -1) {
            AbxLog.d("resetFrequencyCapPerSessionQuery: resetFrequencyCapPerSession Fail!", true);
        } else {
            AbxLog.d("resetFrequencyCapPerSessionQuery: resetFrequencyCapPerSession SUCCESS", true);
        }
    }

    /**
     * Lets the caller get a result out of a ComponentInvoker lambda; the holder stays null if this
     * never runs.
     */
    private void buildEvent(Event2 eventModel, AtomicReference selfHolder, Storage storage) {
        EventBuilder builder = new EventBuilder(storage, preferences);
        builder.eventModel = eventModel;
        Event event = (Event) builder.build();
        selfHolder.getAndSet(event);
    }

    @Override
    public final void logEvent(Event2 eventModel) {
        AtomicReference<Event> selfHolder = new AtomicReference<>();
        ComponentInvoker.with(components::getStorage).run(storage -> buildEvent(eventModel, selfHolder, storage));
        Event event = selfHolder.get();
        // The holder is still null here when the storage lambda did not run or the builder
        // returned null.
        if (event == null) {
            AbxLog.e("repositoryImpl::logEvent error!! eventModel is null", true);
            return;
        }

        // EventGate may drop the event by name and parameters; dropped events are neither queued
        // nor recorded as the previous id.
        if (!EventGate.getInstance().isEventAllowed(event.eventName, event.parameters)) {
            return;
        }

        ComponentInvoker.with(components::getEventQueue).run(eventQueue -> dispatchEvent(event, eventQueue));

        // The uuid is recorded only for events that passed the gate and were handed to the queue
        // step.
        preferences.putUnit(new DataUnit(DataKey.STRING_PREV_ID, eventModel.uuid, 5, InAppMessageManager.class.getName(), true));

        // The end-session check runs after the event is queued, so the end_session event goes into
        // the queue before onSessionEnd flushes it.
        ComponentInvoker.with(components::getContext).run(context -> handleEndSession(context, eventModel));
    }

    /**
     * Static helper so the lambda can enqueue without capturing the manager.
     */
    static void dispatchEvent(Event event, EventQueue queue) {
        queue.enqueue(event);
    }

    // An end_session event logged while the app is in the background ends the session.
    private void handleEndSession(Context context, Event2 eventModel) {
        // All three conditions must hold: app not in the foreground, backgroundFlag false, and the
        // model's type exactly "end_session".
        if (!AbxUtils.isForeground(context)
                && !InAppMessageState.getInstance().backgroundFlag.get()
                && eventModel.type.equals("end_session")) {
            onSessionEnd();
        }
    }

    @Override
    public final void onInAppMessageTrigger(String event) {
        // The active flag must be exactly 1; the -1 default for an unset key, or any other value,
        // disables triggering.
        if (preferences.getLong(DataKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1) {
            return;
        }

        if (executor != null && !executor.isShutdown()) {
            // The activity is checked here on the caller's thread and again in
            // triggerInAppMessage, because it may be released or finish before the queued task
            // runs.
            if (currentActivity != null && !currentActivity.isFinishing()) {
                executor.submit(() -> triggerInAppMessage(event));
                return;
            }
            // Logged only when the executor is usable but no live activity exists; with no usable
            // executor the call returns silently.
            AbxLog.d("InAppMessage:: Can't use current activity!", true);
        }
    }

    @Override
    public final void requestInAppMessage() {
        if (preferences.getLong(DataKey.LONG_S3_CONFIG_IN_APP_MESSAGE_ACTIVE, -1L) != 1) {
            return;
        }

        AbxLog.d("inAppMessageApiConnection start ::: ", true);

        try {
            HttpSender runnable = new HttpSender(new HttpSender.ResponseCallback() {
                @Override
                public void onSuccess(String message, int statusCode) {
                    AbxLog.d("Terminated inAppMessageApiConnection", true);
                    AbxLog.d("inAppMessageApiConnection connectSuccess !! response: " + message, true);

                    if (executor != null && !executor.isShutdown()) {
                        // The insert goes onto the executor so repository writes are ordered with
                        // triggers and frequency-cap resets.
                        executor.submit(() -> insertResponse(message));
                    }
                }

                private void insertResponse(String message) {
                    try {
                        repository.insertResponse(message);
                    } catch (JSONException e) {
                        AbxLog.d("inserApiResponse2Table jsonerror : " + e, true);
                    }
                }

                @Override
                public void onFailure(int code) {
                    AbxLog.d("Terminated inAppMessageApiConnection", true);
                    AbxLog.d("inAppMessageApiConnection connectFail !! ", true);
                }
            });

            InAppMessageRequestData requestData = new InAppMessageRequestData(preferences, context, sessionState);
            // The body combines the common BodyBuilder fields with the stored in-app message
            // checksum.
            InAppMessagePayload requestBody = new InAppMessagePayload(
                    new BodyBuilder(requestData.preferences, requestData.context, requestData.networkClient).build(),
                    requestData.preferences.getString(DataKey.STRING_IN_APP_MESSAGE_CHECKSUM, ""));

            // toString(4) can throw JSONException, which the catch below handles, so a failure
            // here stops the request before it is queued.
            AbxLog.d("inAppMessageRequest: " + requestBody.toJson().toString(4), true);
            AbxLog.d("inAppMessageRequest: " + requestBody.getType(), true);

            RequestFactory request = new RequestFactory(preferences, context).withBody(requestBody);

            if (executor != null && !executor.isShutdown()) {
                // The send itself is queued on the executor, so the HTTP call does not run on the
                // caller's thread.
                executor.submit(() -> sendRequest(runnable, request));
            } else {
                AbxLog.d("inAppMessageExecutorService is null or shutdowned", true);
            }
        } catch (JSONException e) {
            AbxLog.e("inAppMessageApiConnection Request Error: " + e.getMessage(), true);
        }
    }

    private static void sendRequest(HttpSender runnable, RequestFactory request) {
        runnable.send(request);
    }

    /**
     * Runs on the executor. It rechecks the activity, skips when a message is already shown, then
     * looks up a message for the event and orientation.
     */
    private void triggerInAppMessage(String eventName) {
        if (currentActivity == null || currentActivity.isFinishing()) {
            AbxLog.d("InAppMessage:: Can't use current activity!", true);
            return;
        }
        if (InAppMessageState.getInstance().inAppMessageShown.get()) {
            AbxLog.d("InAppMessage already shown", true);
            return;
        }
        try {
            final Configuration configuration = currentActivity.getResources().getConfiguration();
            // Only ORIENTATION_PORTRAIT counts as portrait; landscape and undefined orientations
            // both look up the landscape variant.
            final boolean isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
            // A null result means no message matches this event and orientation, so nothing is
            // shown.
            InAppMessageData data = repository.findMessage(eventName, isPortrait);

            if (data != null) {
                InAppMessageContract factory;
                // The message's type string picks one of the three factories held in factories.
                switch (data.type) {
                    case "full_screen":
                        factory = factories.fullScreen;
                        break;
                    case "modal":
                        factory = factories.modal;
                        break;
                    case "sticky_banner":
                        factory = factories.stickyBanner;
                        break;
                    default:
                        AbxLog.w("Invalid in app message type. Cannot get factory.", true);
                        factory = null;
                        break;
                }
                // setDialog is passed as the callback so the dialog the factory creates can later
                // be closed by dismissDialog.
                factory.show(currentActivity, data, this::setDialog);
            }
        } catch (NullPointerException e) {
            AbxLog.e("triggerInAppMessage: nullpointerException" + Arrays.toString(e.getStackTrace()), true);
        }
    }

    public final void onRestartResult(boolean isSuccess) {
        // Two cases return early: a repeated failure while already INITIALIZE_FAILED, or any
        // result while already INITIALIZED. For example, state INITIALIZED with isSuccess true
        // logs a duplicate and changes nothing.
        if (AbxUtils.getSdkState(preferences) == SdkState.INITIALIZE_FAILED && !isSuccess) {
            AbxLog.e("Initialize restart failed again!", true);
            return;
        } else if (AbxUtils.getSdkState(preferences) == SdkState.INITIALIZED) {
            AbxLog.d("Duplicated restart completed!", true);
            return;
        }
        // The SDK is marked not stopped on both success and failure. The sync flag stores
        // !isSuccess, so it is true only when the restart call failed.
        preferences.putUnit(new DataUnit(DataKey.BOOLEAN_IS_SDK_STOPPED, false, 5, InAppMessageManager.class.getName(), true));
        preferences.putUnit(new DataUnit(DataKey.BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC, !isSuccess, 5, InAppMessageManager.class.getName(), true));
        if (isSuccess) {
            // A null value is stored for the restart time once the restart succeeds.
            preferences.putUnit(new DataUnit(DataKey.STRING_INIT_RESTART_EVENT_DATETIME, null, 5, InAppMessageManager.class.getName(), true));
            // deleteUserData calls shutdownNow on the repository executor, so a working one is
            // installed again here.
            repository.executor = Executors.newSingleThreadExecutor();
            SQLiteDatabase db = repository.dbHelper.getWritableDatabase();

            // IF NOT EXISTS lets this run safely whether or not deleteUserData dropped the tables.
            String createTableSql = "CREATE TABLE IF NOT EXISTS " +
                    "InAppMessage" +
                    " (" + "CampaignId TEXT UNIQUE" + "," +
                    "PortraitAvailable INT" + "," + "LandscapeAvailable INT" + "," +
                    "ExternalAttr TEXT" + "," +
                    "TimezoneOffset INT" + "," + "TimezoneType TEXT" + "," + "Type TEXT" + "," +
                    "Layout TEXT" + "," + "html TEXT" + "," + "BgStyleBgColor TEXT" +
                    "," + "BgStyleOverlayColor TEXT" + "," + "ContentsText" + " TEXT" + "," + "ContentsButtons TEXT" +
                    "," + "DefaultCloseButtonColor TEXT" + "," + "DefaultCloseButtonBgColor TEXT" +
                    "," + "StickyBannerOption TEXT" +
                    "," + "FrequencyCapPerSession INT" + "," + "FrequencyCapPerUser INT" +
                    "," + "FrequencyCapForPeriodInMinutes INT" + "," + "FrequencyCapForPeriodPerPeriod INT" +
                    "," + "StartDateTime INT" + "," + "EndDateTime INT" + "," + "LastUpdatedTime INT" + "," + "UnavailableDay TEXT" + "," + "UnavailableTime INT" + ")";

            String createTableTriggers = "CREATE TABLE IF NOT EXISTS " + "Triggers" + " (" + "CampaignId TEXT" + "," + "Type TEXT" + "," + "EventName TEXT" + ", Priority INT" + ")";

            String createTableAvailableTime = "CREATE TABLE IF NOT EXISTS " + "AvailableTime" + " (" + "CampaignId TEXT" + "," + "Day TEXT"
                    + "," + "StartMin INT" + "," + "EndMin INT" + ")";

            // CampaignId is UNIQUE here, so CurrentFrequency holds at most one counter row per
            // campaign.
            String createTableCurrentFrequency = "CREATE TABLE IF NOT EXISTS " + "CurrentFrequency" + " (" + "CampaignId TEXT UNIQUE" + "," + "CurrentFrequencyCapPerSession INT" + ","
                    + "CurrentFrequencyCapPerUser INT" + ", FrequencyLastGroupStartTime INT" + ", FrequencyLastGroupCount INT" + ")";

            String createTableImage = "CREATE TABLE IF NOT EXISTS " + "Image" + " (" + "CampaignId TEXT" + ","
                    + "Orientation TEXT" + "," + "Url TEXT" + ","
                    + "ImagePathString" + " TEXT" + "," + "ClickAction TEXT" + ","
                    + "IsFirstShow" + " INT" + ")";

            db.execSQL(createTableSql);
            db.execSQL(createTableTriggers);
            db.execSQL(createTableAvailableTime);
            db.execSQL(createTableCurrentFrequency);
            db.execSQL(createTableImage);

            AbxLog.d("InAppMessage Database is created", true);
            // Replaces the manager executor that deleteUserData shut down; until then every
            // guarded submit in this class does nothing.
            executor = Executors.newSingleThreadExecutor();
        }
        // Reached on success and on a first failure, so the stopped and sync flags are persisted
        // in both cases.
        preferences.save();
    }

    @Override
    public final void restartSdk(String appKey, PlayActivityBinding<Void> callback) {
        HttpSender runnable = new HttpSender(new HttpSender.ResponseCallback() {
            @Override
            public void onSuccess(String message, int statusCode) {
                AbxLog.d("Restart SDK API connect success!!", true);
                // State is updated before the caller's callback runs, so the callback sees the new
                // stopped flags.
                onRestartResult(true);
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(int code) {
                AbxLog.w("Restart SDK API connect failed!! responseCode : " + code, true);
                onRestartResult(false);
                callback.onFailure(null);
            }
        });
        // Body choice: INITIALIZED sends a RESTART action; INITIALIZE_FAILED sends the INITIALIZE
        // builder's alternate body; any other state sends its normal body.
        UserRequestBuilder bodyBuilder = new UserRequestBuilder(components, appKey, UserAction.Action.INITIALIZE);
        EventRequest requestBody = null;
        if (AbxUtils.getSdkState(preferences) != SdkState.INITIALIZED) {
             requestBody = (AbxUtils.getSdkState(preferences) == SdkState.INITIALIZE_FAILED) ? bodyBuilder.buildAlternate() : bodyBuilder.build();
        } else {
            requestBody = new UserRequestBuilder(components, appKey, UserAction.Action.RESTART).build();
        }

        try {
            RequestFactory request = new RequestFactory(this.preferences, context).withBody(requestBody);
            runnable.send(request);
        } catch (Exception e) {
            AbxLog.e("Restart API Request Error: " + e.getMessage(), true);
        }
    }

    public final void onDeleteResult(boolean isSuccess) {
        // A repeated delete failure while already DELETE_FAILED returns without wiping anything; a
        // first failure still wipes local data.
        if (AbxUtils.getSdkState(preferences) == SdkState.DELETE_FAILED && !isSuccess) {
            AbxLog.e("Delete API failed again!", true);
            return;
        }
        // Both keys are read before the wipe below removes them, then written back at the end.
        final String appKey = preferences.getString(DataKey.STRING_APPKEY, null);
        final String secretKey = preferences.getString(DataKey.STRING_SECRETKEY, null);
        // New maps replace the old units and observers, so every stored value and registered
        // observer is dropped.
        preferences.units = new ConcurrentHashMap<>();
        preferences.observers = new HashMap<>();
        preferences.storage.clear2();
        // The manager is fetched again because connectivityManager is null when
        // startNetworkMonitor never ran.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        preferences.putUnit(new DataUnit(DataKey.BOOLEAN_IS_SDK_STOPPED, true, 5, InAppMessageManager.class.getName(), true));
        // The stopped flag is always true here, and the sync flag records whether the delete call
        // reached the server.
        preferences.putUnit(new DataUnit(DataKey.BOOLEAN_IS_SDK_STOPPED_SERVER_SYNC, isSuccess, 5, InAppMessageManager.class.getName(), true));
        // 데이터삭제후 다시 appKey, secretKey 추가.
        preferences.putUnit(new DataUnit(DataKey.STRING_APPKEY, appKey, 5, InAppMessageManager.class.getName(), true));
        preferences.putUnit(new DataUnit(DataKey.STRING_SECRETKEY, secretKey, 5, InAppMessageManager.class.getName(), true));
        preferences.save();
    }

    @Override
    public final void deleteUserData(String appKey, PlayActivityBinding<Void> callback) {
        // Queued repository work is stopped before the tables it uses are read and dropped below.
        repository.executor.shutdownNow();

        ConcurrentLinkedQueue<String> imagePathStringIdList = new ConcurrentLinkedQueue<>();
        boolean imagesLoaded = false;
        try {
            SQLiteDatabase db = repository.dbHelper.getReadableDatabase();
            String[] imageTableColumns = new String[]{"ImagePathString"};
            // If the Image table is gone, the query throws, the catch logs it, and imagesLoaded
            // stays false, so no files or tables are touched.
            Cursor cursor = db.query("Image", imageTableColumns, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String imagePathString = cursor.getString(cursor.getColumnIndex("ImagePathString"));
                imagePathStringIdList.add(imagePathString);
            }
            cursor.close();
            imagesLoaded = true;
        } catch (Exception e) {
            AbxLog.d("InAppMessage DB is already deleted", true);
        }
        // Image files and tables are removed only when the image table could be read.
        if (imagesLoaded) {
            // Each stored path is polled and its image file deleted before the table recording it
            // is dropped.
            while (!imagePathStringIdList.isEmpty()) {
                String imagePathString = imagePathStringIdList.poll();
                InAppMessageRepository.deleteImageFile(repository.imageStore, imagePathString);
            }
            SQLiteDatabase dbDelete = repository.dbHelper.getWritableDatabase();
            String delete1 = "DROP TABLE IF EXISTS " + "InAppMessage";
            String delete2 = "DROP TABLE IF EXISTS " + "Triggers";
            String delete3 = "DROP TABLE IF EXISTS " + "AvailableTime";
            String delete4 = "DROP TABLE IF EXISTS " + "CurrentFrequency";
            String delete5 = "DROP TABLE IF EXISTS " + "Image";

            // All five tables created in onRestartResult are dropped; IF EXISTS keeps a missing
            // table from failing the step.
            dbDelete.execSQL(delete1);
            dbDelete.execSQL(delete2);
            dbDelete.execSQL(delete3);
            dbDelete.execSQL(delete4);
            dbDelete.execSQL(delete5);
            AbxLog.d("InAppMessage Database is deleted", true);
        }
        if (executor != null) {
            // After this, activity tracking, triggers and resets are no-ops until a successful
            // restart.
            executor.shutdownNow();
        }

        // Cleared directly because the executor that would normally run releaseActivity is now
        // shut down.
        this.currentActivity = null;

        try {
            HttpSender runnable = new HttpSender(new HttpSender.ResponseCallback() {
                @Override
                public void onSuccess(String message, int statusCode) {
                    AbxLog.d("Delete User Data API connect success!!", true);
                    // onDeleteResult runs before the caller's callback, so local data is already
                    // wiped when the callback fires.
                    onDeleteResult(true);
                    callback.onSuccess(null);
                }

                @Override
                public void onFailure(int code) {
                    AbxLog.w("Delete User Data API connect failed!! responseCode : " + code, true);
                    onDeleteResult(false);
                    callback.onFailure(null);
                }
            });
            EventRequest requestBody = new UserRequestBuilder(components, appKey, UserAction.Action.DELETE).build();
            RequestFactory request = new RequestFactory(preferences, context).withBody(requestBody);
            runnable.send(request);
        } catch (Exception e) {
            AbxLog.e("Delete API Request Error: " + e.getMessage(), true);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (executor != null && !executor.isShutdown()) {
            // The resumed activity is recorded on the executor, so a trigger queued after it sees
            // this activity.
            executor.submit(() -> setActivity(activity));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (executor != null && !executor.isShutdown()) {
            // Release is queued too, keeping it ordered after any earlier resume or trigger.
            executor.submit(() -> releaseActivity(activity));
        }
    }

    void setDialog(InAppMessageDialog dialog) {
        currentDialog = dialog;
    }

    private void releaseActivity(Activity activity) {
        // The identity check keeps a late destroy of an older activity from clearing a newer one
        // that has already resumed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    private void setActivity(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void dismissDialog() {
        // Runs on the caller's thread. The reference is cleared whether or not the dialog was
        // still showing.
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;
        }
    }

    @Override
    public final void shutdown() {
        if (executor != null && !executor.isShutdown()) {
            // The close is queued before shutdown, so it runs after any pending tasks, and
            // shutdown still lets queued tasks finish.
            executor.submit(() -> repository.dbHelper.getWritableDatabase().close());
            executor.shutdown();
        } else {
            // With no usable executor, the database is closed at once on the caller's thread.
            repository.dbHelper.getWritableDatabase().close();
        }
    }

    @Override
    public final Boolean isLogAllowed(io.selvedex.sdk.domain.payload.EventQueue eventQueue) {
        // Defaults to false, so the result is false when storage cannot be obtained and the lambda
        // never runs.
        AtomicBoolean selfHolder = new AtomicBoolean(false);
        ComponentInvoker.with(components::getStorage).run(storage -> evaluateEvent(selfHolder, eventQueue, storage));
        return selfHolder.get();
    }

    private static void evaluateEvent(AtomicBoolean selfHolder, io.selvedex.sdk.domain.payload.EventQueue eventQueue, Storage storage) {
        // The storage's verdict for the queue is copied into the holder for isLogAllowed to
        // return.
        selfHolder.getAndSet(storage.isAllowed(eventQueue));
    }

}
