/*
 * Sends one event package to the server and reports the outcome through the caller's callback.
 * Before any request is built, send checks in order for a usable package, a network connection and
 * the GDPR forget-me flag. The last two report failure, while the first returns after only
 * logging. Otherwise send builds the request body and request, logs the request, and hands it to
 * an HttpSender whose response callback forwards success or failure with the same package.
 */
package io.selvedex.sdk.component;

import android.content.Context;

import java.util.Arrays;

import org.json.JSONException;

import io.selvedex.sdk.core.InAppMessageState;
import io.selvedex.sdk.core.builder.BodyBuilder;
import io.selvedex.sdk.core.builder.RequestBuilder;
import io.selvedex.sdk.core.http.HttpSender;
import io.selvedex.sdk.core.http.RequestFactory;
import io.selvedex.sdk.core.network.NetworkClient;
import io.selvedex.sdk.inappmessage2.DataRegistry;
import io.selvedex.sdk.domain.payload.EventBody;
import io.selvedex.sdk.domain.payload.EventPackage;
import io.selvedex.sdk.domain.payload.EventRequest;
import io.selvedex.sdk.utils.AbxUtils;

public final class DefaultEventSender implements EventSender {
    private DataRegistry dataStore;
    private Context context;
    private NetworkClient networkClient;

    public DefaultEventSender(DataRegistry dataStore, Context context, NetworkClient networkClient) {
        this.dataStore = dataStore;
        this.context = context;
        this.networkClient = networkClient;
    }

    @Override
    public final void send(final EventPackage eventPackage, final SendCallback callback) {

        // No callback is invoked here, so a caller such as PackageQueue neither marks this package
        // as sent nor requeues it.
        if (eventPackage == null || eventPackage.events == null) {
            AbxLog.d("Invalid eventPackage!", true);
            return;
        }

        if (!AbxUtils.isNetworkConnected(context)) {
            AbxLog.e("Fail to sending event. You are not connected to the network.", true);
            // Failure lets PackageQueue requeue the package for a later attempt.
            callback.onFailure(eventPackage);
            return;
        }

        InAppMessageState state = InAppMessageState.Holder.getInstance();

        // While the forget-me flag is set, every package is reported as failed without contacting
        // the server.
        if (state.gdprForgetMe.get()) {
            AbxLog.d("GdprForgetMe is true", true);
            callback.onFailure(eventPackage);
            return;
        }

        // The body is rebuilt on every send from the current data store, context and network
        // client.
        final EventBody body = new BodyBuilder(dataStore, context, networkClient)
                .build();
        EventRequest eventRequest = (EventRequest) new RequestBuilder(body, eventPackage)
                .build();

        final HttpSender httpSender = new HttpSender(
                new HttpSender.ResponseCallback() {
                    @Override
                    public final void onSuccess(String responseString, int responseCode) {
                        callback.onSuccess(eventPackage);
                        AbxLog.d("Sending event is complete. responseCode : " + responseCode + ", responseString : " + responseString, true);
                    }

                    @Override
                    public final void onFailure(int responseCode) {
                        callback.onFailure(eventPackage);
                        AbxLog.d("Sending event is failed. responseCode : " + String.valueOf(responseCode), true);
                    }
                }
        );

        // A JSONException while logging or creating the request skips the send, and the package
        // is reported as failed.
        try {
            // Logs the whole request as JSON indented by 4 spaces before sending, and toJson can
            // throw JSONException here as well.
            AbxLog.d(eventRequest.toJson().toString(4), true);
            RequestFactory factory = new RequestFactory(dataStore, context);
            httpSender.send(factory.withBody(eventRequest));
        } catch (JSONException e) {
            AbxLog.e("updateServer >> JSONException: " + e.toString(), true);
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            callback.onFailure(eventPackage);
        }
    }

}
