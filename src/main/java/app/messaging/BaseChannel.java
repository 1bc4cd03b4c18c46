package app.messaging;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import logging.Logger;
import strings.StringHelper;
import abx.push.ReportHelper;

public abstract class BaseChannel
{

    /**
     * updateFromJson is overridable and runs inside this constructor, so a subclass override
     * executes before that subclass's own field initializers.
     */
    public BaseChannel(id.g_2 g) {
        this.dirty = false;
        this.sendFileMessageDataList = new ConcurrentLinkedQueue<Object>();
        this.updateFromJson(g);
    }

    public final ChannelType getChannelType() {
        // Only SponsorRequest counts as an open channel; every other subclass reports GROUP.
        return (this instanceof SponsorRequest) ? ChannelType.OPEN : ChannelType.GROUP;
    }

    public abstract int getRole();

    /**
     * Returns a local message with status 2 at once; the outcome arrives later through callback,
     * either a connection error when no user is set or the result of the send.
     */
    public final ChatMessageEvent sendUserMessage(UserMessageParams params, final MessageCallback callback)
    {
        String message = params.message;
        final String data = params.data;

        // A null text is sent as ""; a null data is left out of the local message JSON.
        if (message == null) {
            message = "";
        }

        jd.e_2 localObject1 = new jd.e_2();
        id.g_2 localObject2 = new id.j_2();
        localObject1.put("translations", localObject2);

        id.e_2 paramIndex;
        String reqId;

        // The counter is incremented under the PartyScreen class lock, so sends through here get
        // distinct req_id values, e.g. counter 41 gives "42".
        synchronized (PartyScreen.class) {
            reqId = String.valueOf(PartyScreen.requestCounter += 1L);
            paramIndex = PartyScreen.gson;
        }

        ChatUser user1 = ChatClient.getCurrentUser();


        final int role = this.getRole();

        Sender user2;
        if (user1 == null) {
            user2 = null;
        }
        else {
            id.g_2 userData = user1.toJson();
            
            // The role is added to the sender JSON only when nonzero and only when the user JSON
            // is an id.j_2.
            if (role != 0) {
                if ((userData instanceof id.j_2)) {
                    ((id.j_2)userData).p("role", android.support.v4.media.a_2.b(role));
                }
            }
            user2 = new Sender(userData);
        }

        ChannelType channelType = getChannelType();
        String translations = localObject2.toString();
        long currentTimeMillis = System.currentTimeMillis();
        ThreadInfo threadInfo = new ThreadInfo();
        // Only role 2 sets is_op_msg.
        boolean isOperatorMessage = (this.getRole() == 2);

        id.j_2 json = new id.j_2();
        json.p("req_id", reqId);
        json.o("root_message_id", 0L);
        json.o("parent_message_id", 0L);
        json.p("channel_url", channelUrl);
        json.o("created_at", currentTimeMillis);
        json.m("thread_info", threadInfo.toJson());
        json.n("is_op_msg", isOperatorMessage);
        json.p("channel_type", channelType.label);
        if (data != null) {
            json.p("data", data);
        }
        if (user2 != null) {
            json.m("user", user2.toJson().h());
        }
        json.p("mention_type", "users");
        json.p("message", message);
        if (translations != null) {
            json.m("translations", new id.l_2().a(translations));
        }
        if (!TextUtils.isEmpty(null)) {
            json.m("plugins", new id.l_2().a((String) null));
        }

        final ChatMessageEvent message1 = new ChatMessageEvent(json);

        // Without a current user the error is posted to callback and the returned message still
        // has status 2.
        if (ChatClient.getCurrentUser() == null) {
            ChatClient.post(new ConnectionErrorNotifier(message1, callback));
            message1.status = 2;
        } else{
            // The outgoing command carries message1's requestId.
            final String p1 = message1.requestId;
            // 서버에 전송 시도한다
            id.j_2 object = new id.j_2();
            object.p("channel_url", channelUrl);
            object.p("message", message);
            object.p("data", data);
            object.p("custom_type", null);
            object.p("mention_type", "users");
            PartyScreen localPartyScreen = new PartyScreen("MESG", object, p1);

            ChatClient.getConnection().send(localPartyScreen, true, new MessageSendCallback(callback, message1));
            message1.status = 2;
        }
        return message1;
    }

    /**
     * Absent fields, or ones holding an id.i_2, fall back to "" for strings, 0 for createdAt and
     * false for the flags.
     */
    public void updateFromJson(id.g_2 g) {
        final id.j_2 o = g.h();

        this.channelUrl = ((o.v("channel_url") && !(o.s("channel_url") instanceof id.i_2)) ? o.s("channel_url").k() : "");
        this.name = ((o.v("name") && !(o.s("name") instanceof id.i_2)) ? o.s("name").k() : "");
        // The value is multiplied by 1000, e.g. 1700000000 becomes 1700000000000, seconds to
        // milliseconds.
        this.createdAt = ((o.v("created_at") && !(o.s("created_at") instanceof id.i_2)) ? o.s("created_at").i() * 1000L : 0L);
        String coverUrl;
        if (o.v("cover_url") && !(o.s("cover_url") instanceof id.i_2)) {
            coverUrl = o.s("cover_url").k();
        } else {
            coverUrl = "";
        }

        this.coverUrl = coverUrl;
        String strData;

        if (o.v("data") && !(o.s("data") instanceof id.i_2)) {
            strData = o.s("data").k();
        } else {
            strData = "";
        }

        this.data = strData;

        this.freeze = (o.v("freeze") && o.s("freeze").a());
        this.isEphemeral = (o.v("is_ephemeral") && o.s("is_ephemeral").a());
    }

    /**
     * Sends the metadata as a PUT with upsert from TaskExecutor; callback.onComplete receives
     * neither the returned metadata nor the error.
     */
    public final void updateMetadata(final Map<String, String> metadata, final CompletionCallback callback) {
        ResultTask task = new ResultTask() {
            public final Object call() throws Exception {

                if (metadata != null) {
                    ApiClient apiClient = ApiClient.getInstance();
                    // Open and group channels use different path templates; the URL goes through
                    // c() before being formatted in.
                    boolean isSponsor = (BaseChannel.this instanceof SponsorRequest);
                    String url = BaseChannel.this.channelUrl;
                    String path;
                    if (isSponsor) {
                        path = String.format(androidx.databinding.e_2.a(43), androidx.databinding.e_2.c(url));
                    } else {
                        path = String.format(androidx.databinding.e_2.a(72), androidx.databinding.e_2.c(url));
                    }
                    id.j_2 body = new id.j_2();
                    id.j_2 metadataJson = new id.j_2();
                    for (Map.Entry<String, String> entry : metadata.entrySet()) {
                        metadataJson.p(entry.getKey(), entry.getValue());
                    }
                    body.m("metadata", metadataJson);
                    body.n("upsert", Boolean.TRUE);
                    String bodyString = ApiClient.gson.a(body);
                    nd.z_2 requestBody = nd.z_2.a(ApiClient.mediaType, bodyString);
                    ApiRequest request = new ApiRequest(apiClient.settings, null);
                    Logger.log("++ request PUT path : " + path);
                    RequestLog.write(null, null, "++ request PUT path : " + path);
                    nd.x_2.a_2 builder = request.newRequestBuilder(path);
                    builder.c("PUT", requestBody);
                    id.g_2 response = request.execute(builder.a());

                    // Keep only the primitive values of the returned metadata.
                    Map<String, String> resultMetadata = new HashMap<>();
                    for (Map.Entry<String, id.g_2> entry : response.h().r()) {
                        if (entry.getValue() instanceof id.m_2) {
                            resultMetadata.put(entry.getKey(), entry.getValue().k());
                        }
                    }

                    return resultMetadata;
                } else {
                    // A null map fails with code 800110 and sends no request.
                    throw new FilterDialog("Invalid arguments.", 800110);
                }
            }

            public final void onResult(Object o, FilterDialog error) {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        TaskExecutor.executor.submit(task.wrapper);
    }

    /**
     * Equal only when class, URL and creation time match; hashCode uses the same URL and time,
     * keeping the two consistent.
     */
    public final boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        } else {
            return this.channelUrl.equals(((BaseChannel) o).channelUrl) && this.createdAt == ((BaseChannel) o).createdAt;
        }
    }

    public final int hashCode() {
        return androidx.compose.ui.platform.m_2.h(this.channelUrl, this.createdAt);
    }

    public String toString() {
        StringBuilder builder = ReportHelper.newStringBuilder("BaseChannel{mUrl='");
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
         * Matching ignores case; null or an unknown label yields GROUP rather than an exception.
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

    public long createdAt;

    public String data;
    public boolean freeze;
    public boolean isEphemeral;

    public boolean dirty;
    /**
     * A ConcurrentLinkedQueue needs no external lock for adding and polling from different
     * threads.
     */
    public final ConcurrentLinkedQueue<Object> sendFileMessageDataList;

}
