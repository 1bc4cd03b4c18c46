/*
 * Posts one EventRequest. A new RequestFactory picks the address from the body's kind, and a new
 * HttpSender queues the request on the shared network thread, so post returns before the request
 * is sent.
 */
package io.selvedex.sdk.core.network;

import android.content.Context;

import io.selvedex.sdk.core.http.HttpSender;
import io.selvedex.sdk.core.http.RequestFactory;
import io.selvedex.sdk.domain.payload.EventRequest;
import io.selvedex.sdk.inappmessage2.DataRegistry;

/** Sends one request body to the address of its kind. */
public final class ApiClient {
    private final DataRegistry dataStore;
    private final Context context;

    public ApiClient(DataRegistry dataStore, Context context) {
        this.dataStore = dataStore;
        this.context = context;
    }

    public void post(EventRequest body, HttpSender.ResponseCallback callback) {
        new HttpSender(callback).send(new RequestFactory(dataStore, context).withBody(body));
    }
}
