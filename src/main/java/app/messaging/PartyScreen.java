package app.messaging;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * One command between the client and the chat service: its type ("MESG" a user message, "ADMM"
 * an admin message), its JSON payload and the request id that pairs a reply with its request.
 */
public final class PartyScreen {
    public static long requestCounter;
    public static final Gson gson = new Gson();

    public final String type;
    public final JsonObject payload;
    public final String requestId;

    public PartyScreen(String type, JsonObject payload, String requestId) {
        this.type = type;
        this.payload = payload;
        this.requestId = requestId;
    }

    public final JsonObject getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return type + "(" + requestId + ")" + payload;
    }

    /** The outcome of a command: the service's reply, or the error. */
    public interface Callback {
        void onResult(PartyScreen party, ChatException error);
    }
}
