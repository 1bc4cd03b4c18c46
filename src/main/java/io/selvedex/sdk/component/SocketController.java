/*
 * Builds a JSON message from the stored app key and previous id, and tracks whether the last
 * socket request succeeded. The SocketHandler created here reports back through a listener that
 * sets connected and logs an internal debug line.
 */
package io.selvedex.sdk.component;

import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.data.network.SocketHandler;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the message for the SDK's Wi-Fi socket and logs how the request went. */
public final class SocketController {
    public final DataRegistry preferences;
    public final SocketHandler socketHandler;
    /**
     * volatile, so a value the listener writes from any thread is seen by readers on other
     * threads.
     */
    public volatile boolean connected;

    public SocketController(DataRegistry preferences) {
        this.preferences = preferences;
        this.socketHandler = new SocketHandler(new SocketHandler.Listener() {
            @Override
            public void onSuccess() {
                connected = true;
                AbxLog.d("SKB:: socket request succeeded", true);
            }

            @Override
            public void onFailure() {
                connected = false;
                AbxLog.d("SKB:: socket request failed", true);
            }
        });
    }

    public String buildMessage() {
        JSONObject json = new JSONObject();
        try {
            // Missing values fall back to empty strings, so the message always has both keys, e.g.
            // {"appkey":"","prev_id":""} when nothing is stored.
            json.put("appkey", preferences.getString(DataKey.STRING_APPKEY, ""));
            json.put("prev_id", preferences.getString(DataKey.STRING_PREV_ID, ""));
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public void disconnect() {
        // Only clears the flag; the socket handler is not called.
        connected = false;
    }
}
