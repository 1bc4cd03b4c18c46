/*
 * Declares the SDK's user-facing operations. They cover the session and activity lifecycle, event
 * logging and queued sending, and in-app message triggers, requests and dialogs. They also cover
 * app config and GDPR requests, plus restart and delete for an app key with a callback.
 * isLogAllowed answers with a boxed Boolean for an EventQueue.
 */
package io.selvedex.sdk.domain;

import android.app.Activity;

import io.selvedex.sdk.component.PlayActivityBinding;
import io.selvedex.sdk.domain.payload.Event2;
import io.selvedex.sdk.domain.payload.EventQueue;

/** The SDK's user-facing work: events, in-app messages, config, GDPR, restart and delete. */
public interface UserIdentity {
    void startNetworkMonitor();

    void onSdkStart();

    void onSdkPause();

    void onSessionEnd();

    void sendQueuedEvents();

    void requestAppConfig();

    void requestGdprForget();

    void resetFrequencyCap();

    void logEvent(Event2 eventModel);

    void onInAppMessageTrigger(String event);

    void requestInAppMessage();

    void restartSdk(String appKey, PlayActivityBinding<Void> callback);

    void deleteUserData(String appKey, PlayActivityBinding<Void> callback);

    void onActivityResumed(Activity activity);

    void onActivityDestroyed(Activity activity);

    void dismissDialog();

    void shutdown();

    Boolean isLogAllowed(EventQueue eventQueue);
}
