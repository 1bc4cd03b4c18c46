/*
 * Runs each request on one shared background thread and reports the result to the sender's
 * callback on that same thread. A successful response passes its body text and status code to
 * onSuccess. An HTTP error passes its status to onFailure, and a transport, JSON or address error
 * passes -1.
 */
package io.selvedex.sdk.core.http;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.selvedex.sdk.component.AbxLog;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/** Sends one request on the SDK's network thread and reports the answer to the callback. */
public final class HttpSender {
    /**
     * Shared by all senders, with 10-second connect and read timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    /**
     * One thread serves every sender, so requests go out one at a time in the order send was
     * called.
     */
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();

    private final ResponseCallback callback;

    public HttpSender(ResponseCallback callback) {
        this.callback = callback;
    }

    public void send(RequestFactory request) {
        NETWORK.execute(() -> execute(request));
    }

    private void execute(RequestFactory request) {
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            // The body is read before the response is closed by the try block; a missing body
            // becomes "".
            String body = response.body() == null ? "" : response.body().string();
            if (response.isSuccessful()) {
                callback.onSuccess(body, response.code());
            } else {
                callback.onFailure(response.code());
            }
        } catch (IOException | org.json.JSONException | IllegalArgumentException e) {
            AbxLog.e("HttpSender: " + e, true);
            callback.onFailure(-1);
        }
    }

    public interface ResponseCallback {
        void onSuccess(String responseString, int responseCode);

        void onFailure(int responseCode);
    }
}
