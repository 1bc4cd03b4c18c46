/*
 * Builds OkHttp requests against the settings' base URL, then runs them in-process. execute strips
 * the "/v3" prefix, reads any body as UTF-8, passes the method, path and body to ChatServer, and
 * parses the returned string as JSON. Server errors keep their code in the ChatException they turn
 * into.
 */
package app.messaging;

import chatserver.ChatServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Request;
import okio.Buffer;

/**
 * One request to the chat service's HTTP API. The service runs in this process, so execute hands
 * the request to it instead of the network.
 */
public final class ApiRequest {
    public final ApiClient.Settings settings;
    public final String sessionKey;

    public ApiRequest(ApiClient.Settings settings, String sessionKey) {
        this.settings = settings;
        this.sessionKey = sessionKey;
    }

    public final Request.Builder newRequestBuilder(String path) {
        Request.Builder builder = new Request.Builder().url(settings.baseUrl + path);
        builder.header("Accept", "application/json");
        // A request without a session key sends no Session-Key header.
        if (sessionKey != null) {
            builder.header("Session-Key", sessionKey);
        }
        return builder;
    }

    public final JsonElement execute(Request request) throws ChatException {
        // For example, "/v3/open_channels/x/metadata" becomes "/open_channels/x/metadata", which
        // is the form ChatServer.handle receives.
        String path = request.url().encodedPath().substring("/v3".length());
        // A request without a body, such as a GET, passes an empty string.
        String body = "";
        try {
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            return JsonParser.parseString(ChatServer.get().handle(request.method(), path, body));
        } catch (ChatServer.ChatServerException e) {
            // The error is logged with its code before it is rethrown as a ChatException carrying
            // the same code.
            RequestLog.write(null, e, "-- response error " + e.code);
            throw new ChatException(e.getMessage(), e.code);
        } catch (IOException e) {
            // An IOException while reading the body has no server code, so it gets a fixed code of
            // its own.
            throw new ChatException(e.getMessage(), 800220);
        }
    }
}
