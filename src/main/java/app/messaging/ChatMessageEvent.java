package app.messaging;

import com.google.gson.JsonObject;

/**
 * A user message. status: 2 pending, 3 failed (errorCode set), 4 sent.
 */
public final class ChatMessageEvent extends BaseChannelEvent {
    public int status;
    public int errorCode;

    public ChatMessageEvent(JsonObject json) {
        super(TYPE_USER, json);
    }
}
