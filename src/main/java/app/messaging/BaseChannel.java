/*
 * Holds the state of a chat channel read from server JSON, and sends user messages and metadata
 * updates for it. The constructor and updateFromJson fill the fields. sendUserMessage builds a
 * local pending event, then either posts a connection error or sends a MESG command whose result
 * comes back through MessageSendCallback. updateMetadata runs a PUT on a background executor. The
 * concrete class decides the channel kind: SponsorRequest instances count as open and all others
 * as group, which picks both the type label and the metadata path.
 */
package app.messaging;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import logging.Logger;
import strings.StringHelper;

public abstract class BaseChannel
{

    /**
     * The argument must be a JSON object, because updateFromJson calls getAsJsonObject on it.
     */
    public BaseChannel(JsonElement g) {
        this.dirty = false;
        this.sendFileMessageDataList = new ConcurrentLinkedQueue<Object>();
        this.updateFromJson(g);
    }

    public final ChannelType getChannelType() {
        return (this instanceof SponsorRequest) ? ChannelType.OPEN : ChannelType.GROUP;
    }

    public abstract int getRole();

    /**
     * Returns the pending event at once with status 2. The outcome reaches the callback later,
     * through ConnectionErrorNotifier when there is no current user or through MessageSendCallback
     * after the send completes.
     */
    public final ChatMessageEvent sendUserMessage(UserMessageParams params, final MessageCallback callback)
    {
        String message = params.message;
        final String data = params.data;

        // A null text is sent as an empty message.
        if (message == null) {
            message = "";
        }

        HashMap<String, Object> localObject1 = new HashMap<>();
        JsonElement localObject2 = new JsonObject();
        localObject1.put("translations", localObject2);

        com.google.gson.Gson paramIndex;
        String reqId;

        // The request counter is shared by every sender, so it is incremented under a lock on
        // PartyScreen.class; a counter at 41 gives the req_id "42".
        synchronized (PartyScreen.class) {
            reqId = String.valueOf(PartyScreen.requestCounter += 1L);
            paramIndex = PartyScreen.gson;
        }

        UserInfo user1 = ChatClient.getCurrentUser();


        final int role = this.getRole();

        Sender user2;
        if (user1 == null) {
            user2 = null;
        }
        else {
            JsonElement userData = user1.toJson();
            
            // The role is added to the sender JSON only when nonzero and only when the user JSON
            // is a JsonObject.
            if (role != 0) {
                // Role 2 is written as "operator", and any other nonzero role as "none".
                if ((userData instanceof JsonObject)) {
                    ((JsonObject)userData).addProperty("role", role == 2 ? "operator" : "none");
                }
            }
            user2 = new Sender(userData);
        }

        ChannelType channelType = getChannelType();
        // The translations object is never filled here, so this string is "{}" and the event below
        // gets an empty translations object.
        String translations = localObject2.toString();
        long currentTimeMillis = System.currentTimeMillis();
        ThreadInfo threadInfo = new ThreadInfo();
        boolean isOperatorMessage = (this.getRole() == 2);

        JsonObject json = new JsonObject();
        json.addProperty("req_id", reqId);
        json.addProperty("root_message_id", 0L);
        json.addProperty("parent_message_id", 0L);
        json.addProperty("channel_url", channelUrl);
        // created_at is the local send time in milliseconds.
        json.addProperty("created_at", currentTimeMillis);
        json.add("thread_info", threadInfo.toJson());
        json.addProperty("is_op_msg", isOperatorMessage);
        json.addProperty("channel_type", channelType.label);
        // The local event leaves data out when it is null, but the MESG payload below always has
        // the key.
        if (data != null) {
            json.addProperty("data", data);
        }
        if (user2 != null) {
            json.add("user", user2.toJson().getAsJsonObject());
        }
        json.addProperty("mention_type", "users");
        json.addProperty("message", message);
        if (translations != null) {
            json.add("translations", JsonParser.parseString(translations));
        }
        if (!TextUtils.isEmpty(null)) {
            json.add("plugins", JsonParser.parseString((String) null));
        }

        final ChatMessageEvent message1 = new ChatMessageEvent(json);

        // The current user is looked up again here. Without one, nothing is sent and the failure
        // is reported asynchronously through ChatClient.post.
        if (ChatClient.getCurrentUser() == null) {
            ChatClient.post(new ConnectionErrorNotifier(message1, callback));
            message1.status = 2;
        } else{
            final String p1 = message1.requestId;
            // 서버에 전송 시도한다
            JsonObject object = new JsonObject();
            // The wire payload is smaller than the local event and has no user, timestamp or
            // translations; Gson stores a null data and the null custom_type as JSON null.
            object.addProperty("channel_url", channelUrl);
            object.addProperty("message", message);
            object.addProperty("data", data);
            object.addProperty("custom_type", (String) null);
            object.addProperty("mention_type", "users");
            // The command is tagged with the same request id as the local event.
            PartyScreen localPartyScreen = new PartyScreen("MESG", object, p1);

            // MessageSendCallback keeps both the caller's callback and the pending event, so it
            // can build the final event from either the reply or the pending copy.
            ChatClient.getConnection().send(localPartyScreen, true, new MessageSendCallback(callback, message1));
            message1.status = 2;
        }
        return message1;
    }

    /**
     * Absent fields, or ones holding a JsonNull, fall back to "" for strings, 0 for createdAt and
     * false for the flags.
     */
    public void updateFromJson(JsonElement g) {
        final JsonObject o = g.getAsJsonObject();

        // Each field falls back as described above. A present value of the wrong shape, such as an
        // object under "name", makes getAsString throw.
        this.channelUrl = ((o.has("channel_url") && !(o.get("channel_url") instanceof JsonNull)) ? o.get("channel_url").getAsString() : "");
        this.name = ((o.has("name") && !(o.get("name") instanceof JsonNull)) ? o.get("name").getAsString() : "");
        // created_at is multiplied by 1000, so 1700000000 is stored as 1700000000000, the same
        // millisecond scale used for sending.
        this.createdAt = ((o.has("created_at") && !(o.get("created_at") instanceof JsonNull)) ? o.get("created_at").getAsLong() * 1000L : 0L);
        String coverUrl;
        if (o.has("cover_url") && !(o.get("cover_url") instanceof JsonNull)) {
            coverUrl = o.get("cover_url").getAsString();
        } else {
            coverUrl = "";
        }

        this.coverUrl = coverUrl;
        String strData;

        if (o.has("data") && !(o.get("data") instanceof JsonNull)) {
            strData = o.get("data").getAsString();
        } else {
            strData = "";
        }

        this.data = strData;

        // The && chain short-circuits, so getAsBoolean is reached only for a present, non-null
        // value.
        this.freeze = (o.has("freeze") && !(o.get("freeze") instanceof JsonNull) && o.get("freeze").getAsBoolean());
        this.isEphemeral = (o.has("is_ephemeral") && !(o.get("is_ephemeral") instanceof JsonNull) && o.get("is_ephemeral").getAsBoolean());
    }

    /**
     * Returns right away, and the request runs on TaskExecutor.executor; callback may be null.
     */
    public final void updateMetadata(final Map<String, String> metadata, final CompletionCallback callback) {
        ResultTask task = new ResultTask() {
            public final Object call() throws Exception {

                // A null map is rejected inside the task with code 800110, not on the calling
                // thread.
                if (metadata != null) {
                    ApiClient apiClient = ApiClient.getInstance();
                    // Open and group channels use different path templates; the URL is encoded
                    // before being formatted in.
                    boolean isSponsor = (BaseChannel.this instanceof SponsorRequest);
                    String url = BaseChannel.this.channelUrl;
                    String path;
                    if (isSponsor) {
                        path = String.format(ApiClient.OPEN_CHANNEL_METADATA, ApiClient.encode(url));
                    } else {
                        path = String.format(ApiClient.GROUP_CHANNEL_METADATA, ApiClient.encode(url));
                    }
                    // For a map {k=v} the body becomes {"metadata":{"k":"v"},"upsert":true}.
                    JsonObject body = new JsonObject();
                    JsonObject metadataJson = new JsonObject();
                    for (Map.Entry<String, String> entry : metadata.entrySet()) {
                        metadataJson.addProperty(entry.getKey(), entry.getValue());
                    }
                    body.add("metadata", metadataJson);
                    body.addProperty("upsert", Boolean.TRUE);
                    String bodyString = ApiClient.gson.toJson(body);
                    okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(ApiClient.mediaType, bodyString);
                    ApiRequest request = new ApiRequest(apiClient.settings, null);
                    Logger.log("++ request PUT path : " + path);
                    RequestLog.write(null, null, "++ request PUT path : " + path);
                    okhttp3.Request.Builder builder = request.newRequestBuilder(path);
                    builder.method("PUT", requestBody);
                    JsonElement response = request.execute(builder.build());

                    // Keep only the primitive values of the returned metadata.
                    Map<String, String> resultMetadata = new HashMap<>();
                    for (Map.Entry<String, JsonElement> entry : response.getAsJsonObject().entrySet()) {
                        // Nested objects, arrays and JSON nulls fail this check and are dropped;
                        // numbers and booleans are kept in string form, so 5 becomes "5".
                        if (entry.getValue() instanceof JsonPrimitive) {
                            resultMetadata.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }

                    return resultMetadata;
                } else {
                    throw new ChatException("Invalid arguments.", 800110);
                }
            }

            // onComplete runs on success and failure alike, and it receives neither the returned
            // map nor the error.
            public final void onResult(Object o, ChatException error) {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        TaskExecutor.executor.submit(task.wrapper);
    }

    /**
     * Equality needs the exact same runtime class plus the same URL and createdAt, so instances of
     * different subclasses never compare equal.
     */
    public final boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        } else {
            return this.channelUrl.equals(((BaseChannel) o).channelUrl) && this.createdAt == ((BaseChannel) o).createdAt;
        }
    }

    /**
     * Uses the same two fields as equals, so equal channels hash alike.
     */
    public final int hashCode() {
        return java.util.Objects.hash(this.channelUrl, this.createdAt);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BaseChannel{mUrl='");
        StringHelper.appendQuoted(builder, this.channelUrl, '\'', ", mName='");
        StringHelper.appendQuoted(builder, this.name, '\'', ", mCoverUrl='");
        StringHelper.appendQuoted(builder, this.coverUrl, '\'', ", mCreatedAt=");
        builder.append(this.createdAt);
        builder.append(", mData='");
        StringHelper.appendQuoted(builder, this.data, '\'', ", mFreeze=");
        builder.append(this.freeze);
        builder.append(", mIsEphemeral=");
        builder.append(this.isEphemeral);
        builder.append(", mDirty=");
        builder.append(this.dirty);
        builder.append(", mSendFileMessageDataList=");
        builder.append(this.sendFileMessageDataList);
        builder.append(", mIsSendingFileMessage=");
        // The sending-file flag is always printed as false.
        builder.append(false);
        builder.append('}');
        return builder.toString();
    }

    public interface CompletionCallback
    {

        void onComplete();
    }
    public interface BaseChannelMarker {}

    public enum ChannelType
    {
        OPEN("open"),
        GROUP("group");

        public final String label;

        private ChannelType(String label) {
            this.label = label;
        }

        /**
         * Matching ignores case, so "OPEN" and "open" both give OPEN; null or any unknown label
         * falls back to GROUP.
         */
        public static ChannelType fromLabel(String label) {
            ChannelType[] channelTypes = ChannelType.values();
            int i = 0;
            while (i < channelTypes.length) {
                ChannelType value = channelTypes[i];
                if (value.label.equalsIgnoreCase(label)) {
                    return value;
                } else {
                    i++;
                }
            }
            return GROUP;
        }
    }

    public interface MessageCallback
    {

        void onSent(ChatMessageEvent chatMessageEvent);
    }

    public String name;
    public String channelUrl;
    public String coverUrl;

    /**
     * Milliseconds, as scaled in updateFromJson; 0 when the JSON had no value.
     */
    public long createdAt;

    public String data;
    public boolean freeze;
    public boolean isEphemeral;

    public boolean dirty;
    /**
     * Created empty in the constructor and never replaced; it is a concurrent queue, so several
     * threads may use it.
     */
    public final ConcurrentLinkedQueue<Object> sendFileMessageDataList;

}
