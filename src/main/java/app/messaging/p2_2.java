/*
 * Holds the one connection, d_2.a, with the user id and token it was opened with, and sets
 * ChatClient's state and current user as it opens and closes. connect, g and both getters are
 * synchronized on it. request turns an outgoing MESG command into a service send and wraps the
 * stored message as the reply. onMessage and onMetaData are called by the service; they post
 * events to every registered listener on the main looper. toJson builds the message JSON that
 * BaseChannelEvent.createMessage reads, here and in d2_2.
 */
package app.messaging;

import chatserver.ChatServer;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection of this app's user to the chat service: connects and disconnects, carries the
 * commands the client sends and hands what the service pushes (messages, metadata) to the
 * channel handlers on the main looper.
 */
public final class p2_2 implements ChatServer.Listener {

    /**
     * Holder class: the connection is created when d_2 is first used.
     */
    public static final class d_2 {
        public static final p2_2 a = new p2_2();
    }

    private String userId;
    private String accessToken;

    public final synchronized void connect(String userId, String accessToken, final ChatClient.ConnectionHandler handler) {
        ChatException error = null;
        UserInfo user = null;
        // Before initialisation, nothing is closed and the state is left as it was; only the
        // handler hears error 800100.
        if (h2.h == null || !h2.h.f) {
            error = new ChatException("The chat client must be initialised before connect.", 800100);
        } else {
            // Any earlier connection is closed first, keeping the stored session. This leaves
            // userId and currentUser null until the service accepts.
            g(false);
            ChatClient.state = h2.e_2.CONNECTING;
            try {
                // The service connect runs on the caller's thread while the lock is held, so g and
                // the getters wait for it. Only the handler call is posted.
                ChatServer.User account = ChatServer.get().connect(userId, accessToken, this);
                // Stored only after the service accepts, so a failed connect leaves userId null
                // from the g call above.
                this.userId = userId;
                this.accessToken = accessToken;
                // The account is rebuilt as the user JSON that UserInfo reads, so it gets the same
                // empty-string defaults.
                JsonObject json = new JsonObject();
                json.addProperty("user_id", account.userId);
                json.addProperty("nickname", account.nickname);
                json.addProperty("profile_url", account.profileUrl);
                json.add("metadata", b_2.d.toJsonTree(account.metaData));
                user = new UserInfo(json);
                ChatClient.currentUser = user;
                ChatClient.state = h2.e_2.OPEN;
                if (b_2.f != null) {
                    b_2.f.saveSession(userId, account.sessionKey);
                }
            } catch (ChatServer.ChatServerException e) {
                // On failure the state ends CLOSED, and currentUser stays null from the earlier g
                // call.
                ChatClient.state = h2.e_2.CLOSED;
                error = new ChatException(e.getMessage(), e.code);
            }
        }
        final UserInfo user1 = user;
        final ChatException error1 = error;
        if (handler != null) {
            ChatClient.post(new Runnable() {
                @Override
                public void run() {
                    handler.onConnected(user1, error1);
                }
            });
        }
    }

    /** Closes the connection; with clearSession the stored session goes too. */
    public final synchronized void g(boolean clearSession) {
        if (userId != null) {
            ChatServer.get().disconnect(userId);
        }
        // Reset even when no user was connected, so calling g again just repeats the reset;
        // accessToken is left as it was.
        userId = null;
        ChatClient.currentUser = null;
        ChatClient.state = h2.e_2.CLOSED;
        if (clearSession && b_2.f != null) {
            b_2.f.clearSession();
        }
    }

    public final synchronized String getUserId() {
        return userId;
    }

    public final synchronized String getAccessToken() {
        return accessToken;
    }

    /** Runs one command at the service and returns its reply. */
    public final PartyScreen request(PartyScreen command) throws ChatException {
        // Not synchronized itself: it reads the user id once through the getter, so a disconnect
        // during the send does not stop the send.
        String user = getUserId();
        if (user == null) {
            throw new ChatException("Connection must be made before you send message.", 800101);
        }
        JsonObject payload = command.payload;
        // Only MESG commands are carried; any other type fails with 800110.
        if (command.type.equals("MESG")) {
            try {
                // Payload fields that are missing go through as empty strings. The request id goes
                // along so the stored message can carry it back.
                ChatServer.Message stored = ChatServer.get().send(UserInfo.string(payload, "channel_url"), user,
                        UserInfo.string(payload, "message"), UserInfo.string(payload, "data"),
                        UserInfo.string(payload, "custom_type"), command.requestId);
                // The reply takes its type from the stored message, not from the command, and
                // keeps the command's request id.
                return new PartyScreen(stored.type, toJson(stored), command.requestId);
            } catch (ChatServer.ChatServerException e) {
                throw new ChatException(e.getMessage(), e.code);
            }
        }
        throw new ChatException("Unknown command " + command.type, 800110);
    }

    static JsonObject toJson(ChatServer.Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("type", message.type);
        json.addProperty("msg_id", message.messageId);
        // req_id is left out, not written as null, when the message has no request id.
        if (message.requestId != null) {
            json.addProperty("req_id", message.requestId);
        }
        json.addProperty("channel_url", message.channelUrl);
        json.addProperty("channel_type", BaseChannel.ChannelType.OPEN.label);
        json.addProperty("created_at", message.createdAt);
        json.addProperty("message", message.message);
        json.addProperty("data", message.data);
        json.addProperty("custom_type", message.customType);
        // Admin messages carry no user object.
        if (!message.isAdmin()) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", message.userId);
            user.addProperty("nickname", message.nickname);
            user.addProperty("profile_url", message.profileUrl);
            user.add("metadata", b_2.d.toJsonTree(message.userMetaData));
            json.add("user", user);
        }
        return json;
    }

    @Override
    public final void onMessage(ChatServer.Message message) {
        // The event is built on the service's calling thread; only the listener calls are posted.
        final BaseChannelEvent event = BaseChannelEvent.createMessage(toJson(message), message.channelUrl, BaseChannel.ChannelType.OPEN);
        ChatClient.post(new Runnable() {
            @Override
            public void run() {
                // ChatClient.listeners is read when the post runs, so a listener added before then
                // still gets the event.
                for (ChatClient.MessageListener listener : ChatClient.listeners.values()) {
                    listener.onMessageReceived(event);
                }
            }
        });
    }

    @Override
    public final void onMetaData(String channelUrl, Map<String, String> changed, final boolean created) {
        // Copied before posting, so a later change to the service's map does not reach the
        // listeners.
        final HashMap<String, String> values = new HashMap<>(changed);
        ChatClient.post(new Runnable() {
            @Override
            public void run() {
                for (ChatClient.MessageListener listener : ChatClient.listeners.values()) {
                    // created chooses between onMetaDataCreated and onMetaDataUpdated, the same
                    // choice for every listener.
                    if (created) {
                        listener.onMetaDataCreated(values);
                    } else {
                        listener.onMetaDataUpdated(values);
                    }
                }
            }
        });
    }
}
