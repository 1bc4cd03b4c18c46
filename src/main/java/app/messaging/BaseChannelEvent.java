/*
 * Wraps one message's JSON and copies its fields out once in the constructor. createMessage stamps
 * the channel URL and type onto a copy and picks the subclass by "type". fromCommand does the same
 * for a command's payload, taking the command's type as "type". equals and hashCode use the
 * message id, request id and channel URL.
 */
package app.messaging;

import com.google.gson.JsonObject;

/**
 * A message in a channel: a user message (ChatMessageEvent, type 1) or an admin message
 * (AdminMessageEvent). data is the JSON string the sender attached.
 */
public abstract class BaseChannelEvent {
    public static final int TYPE_USER = 1;
    public static final int TYPE_ADMIN = 3;

    public final int type;
    public final long messageId;
    public final String requestId;
    public final String channelUrl;
    public final BaseChannel.ChannelType channelType;
    public final String message;
    public final String data;
    public final String customType;
    public final long createdAt;
    public final Sender sender;
    /**
     * Kept private; toJson hands out a deep copy, so callers can't change the stored JSON.
     */
    private final JsonObject json;

    BaseChannelEvent(int type, JsonObject json) {
        this.type = type;
        this.json = json;
        // A missing msg_id becomes 0; created_at below is treated the same way.
        this.messageId = json.has("msg_id") ? json.get("msg_id").getAsLong() : 0L;
        this.requestId = UserInfo.string(json, "req_id");
        this.channelUrl = UserInfo.string(json, "channel_url");
        // The enum value is looked up from the label string stored in "channel_type".
        this.channelType = BaseChannel.ChannelType.fromLabel(UserInfo.string(json, "channel_type"));
        this.message = UserInfo.string(json, "message");
        this.data = UserInfo.string(json, "data");
        this.customType = UserInfo.string(json, "custom_type");
        this.createdAt = json.has("created_at") ? json.get("created_at").getAsLong() : 0L;
        // An absent "user", or one that isn't a JSON object, leaves sender null.
        this.sender = json.has("user") && json.get("user").isJsonObject() ? new Sender(json.get("user")) : null;
    }

    public final UserInfo getSender() {
        return sender;
    }

    public final String getMessage() {
        return message;
    }

    public final JsonObject toJson() {
        return json.deepCopy();
    }

    /** A message of the given channel from its JSON; "ADMM" in "type" makes an admin message. */
    public static BaseChannelEvent createMessage(JsonObject json, String channelUrl, BaseChannel.ChannelType channelType) {
        if (json == null) {
            return null;
        }
        // The copy is changed instead of the caller's object, which therefore never gains the
        // added fields.
        JsonObject copy = json.deepCopy();
        copy.addProperty("channel_url", channelUrl);
        copy.addProperty("channel_type", channelType.label);
        // Any other type, including a missing one, becomes a ChatMessageEvent.
        if ("ADMM".equals(UserInfo.string(copy, "type"))) {
            return new AdminMessageEvent(copy);
        }
        return new ChatMessageEvent(copy);
    }

    /** The message a command from the service carries ("MESG" or "ADMM"). */
    public static BaseChannelEvent fromCommand(PartyScreen party) {
        // A null command or payload gives null, as createMessage does for null JSON.
        if (party == null || party.payload == null) {
            return null;
        }
        JsonObject copy = party.payload.deepCopy();
        // The command's type replaces the payload's, so an "ADMM" command yields an
        // AdminMessageEvent.
        copy.addProperty("type", party.type);
        // The channel URL and type come from the payload itself and are written back unchanged.
        return createMessage(copy, UserInfo.string(copy, "channel_url"), BaseChannel.ChannelType.fromLabel(UserInfo.string(copy, "channel_type")));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BaseChannelEvent)) {
            return false;
        }
        BaseChannelEvent event = (BaseChannelEvent) other;
        // The type, sender and content are ignored: two events with the same message id, request
        // id and channel URL are equal.
        return messageId == event.messageId && requestId.equals(event.requestId) && channelUrl.equals(event.channelUrl);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields as equals, so equal events hash alike.
        return java.util.Objects.hash(messageId, requestId, channelUrl);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + messageId + ", " + channelUrl + ", " + sender + ": " + message + ", " + data + "}";
    }
}
