package io.selvedex.sdk.component;

import io.selvedex.sdk.domain.payload.EventPackage;

/** Sends one EventPackage and reports the outcome. */
public interface EventSender {
    void send(EventPackage eventPackage, SendCallback callback);

    interface SendCallback {
        void onSuccess(EventPackage eventPackage);

        void onFailure(EventPackage eventPackage);
    }
}
