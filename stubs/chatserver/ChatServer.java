// Stands for the hosted chat service (open channels, users, channel metadata, admin messages and
// its server-side API) that the app's chat client (app.messaging) talks to. In-process: the app,
// the backend stand-in and the tests run in one JVM.
package chatserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatServer {

    /** What a connected member receives. Calls arrive on the sender's thread. */
    public interface Listener {
        void onMessage(Message message);

        void onMetaData(String channelUrl, Map<String, String> changed, boolean created);
    }

    public static final class Message {
        public long messageId;
        public String channelUrl;
        /** "MESG" for a user message, "ADMM" for an admin message. */
        public String type;
        public String requestId;
        public String userId;
        public String nickname;
        public String profileUrl;
        public Map<String, String> userMetaData = new HashMap<>();
        public String message;
        public String data;
        public String customType;
        public long createdAt;

        public final boolean isAdmin() {
            return "ADMM".equals(type);
        }

        public String toString() {
            return type + "#" + messageId + "{" + channelUrl + ", " + userId + ": " + message + ", " + data + "}";
        }
    }

    public static final class User {
        public final String userId;
        public String nickname;
        public String profileUrl;
        public String accessToken;
        public final Map<String, String> metaData = new HashMap<>();
        public String sessionKey;

        User(String userId) {
            this.userId = userId;
            this.nickname = userId;
            this.profileUrl = "";
        }
    }

    /** A refusal, with the service's error code. */
    public static final class ChatServerException extends RuntimeException {
        public final int code;

        public ChatServerException(String message, int code) {
            super(message);
            this.code = code;
        }
    }

    static final class Channel {
        final String url;
        final long createdAt = System.currentTimeMillis() / 1000L;
        final LinkedHashMap<String, String> metaData = new LinkedHashMap<>();
        /** Entered members: user id to that member's connection. */
        final LinkedHashMap<String, Listener> participants = new LinkedHashMap<>();
        final ArrayList<Message> history = new ArrayList<>();

        Channel(String url) {
            this.url = url;
        }
    }

    private static ChatServer instance;

    public static synchronized ChatServer get() {
        if (instance == null) {
            instance = new ChatServer();
        }
        return instance;
    }

    /** Drops every user, connection and channel (a fresh service, e.g. between tests). */
    public static synchronized void reset() {
        instance = new ChatServer();
    }

    private static final int HISTORY_CAP = 200;

    private final HashMap<String, User> users = new HashMap<>();
    private final HashMap<String, Listener> connections = new HashMap<>();
    private final HashMap<String, Channel> channels = new HashMap<>();
    private long nextMessageId = 1;

    // ---- users and connections

    /**
     * Creates or updates a user (what the backend does when it issues chat credentials). A null
     * token lets the user connect without one.
     */
    public synchronized User registerUser(String userId, String nickname, String profileUrl, Map<String, String> metaData, String accessToken) {
        User user = user(userId);
        if (nickname != null) {
            user.nickname = nickname;
        }
        if (profileUrl != null) {
            user.profileUrl = profileUrl;
        }
        if (metaData != null) {
            user.metaData.putAll(metaData);
        }
        user.accessToken = accessToken;
        return user;
    }

    private User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId);
            users.put(userId, user);
        }
        return user;
    }

    /**
     * Opens a connection for userId; a user the service does not know yet is created. A user
     * registered with a token must give it.
     */
    public synchronized User connect(String userId, String accessToken, Listener listener) {
        if (userId == null || userId.length() == 0) {
            throw new ChatServerException("Invalid user id.", 400100);
        }
        User user = user(userId);
        if (user.accessToken != null && user.accessToken.length() > 0 && !user.accessToken.equals(accessToken)) {
            throw new ChatServerException("Invalid access token.", 400302);
        }
        connections.put(userId, listener);
        user.sessionKey = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        return user;
    }

    /** Closes userId's connection and takes the user out of every channel. */
    public synchronized void disconnect(String userId) {
        connections.remove(userId);
        for (Channel channel : channels.values()) {
            channel.participants.remove(userId);
        }
    }

    public synchronized boolean isConnected(String userId) {
        return connections.containsKey(userId);
    }

    // ---- open channels

    private Channel channel(String url) {
        Channel channel = channels.get(url);
        if (channel == null) {
            channel = new Channel(url);
            channels.put(url, channel);
        }
        return channel;
    }

    /** The channel as JSON (channel_url, name, created_at in seconds, participant_count, ...). */
    public synchronized String getChannel(String url) {
        if (url == null || url.length() == 0) {
            throw new ChatServerException("Invalid channel url.", 400201);
        }
        Channel channel = channel(url);
        JsonObject json = new JsonObject();
        json.addProperty("channel_url", channel.url);
        json.addProperty("name", channel.url);
        json.addProperty("created_at", channel.createdAt);
        json.addProperty("participant_count", channel.participants.size());
        json.addProperty("freeze", false);
        json.addProperty("is_ephemeral", false);
        return json.toString();
    }

    /** Enters a connected user into the channel; returns the participant count. */
    public synchronized int enter(String url, String userId) {
        Listener listener = connections.get(userId);
        if (listener == null) {
            throw new ChatServerException("Connection must be made before you enter.", 800101);
        }
        Channel channel = channel(url);
        channel.participants.put(userId, listener);
        return channel.participants.size();
    }

    public synchronized void exit(String url, String userId) {
        Channel channel = channels.get(url);
        if (channel != null) {
            channel.participants.remove(userId);
        }
    }

    public synchronized int participantCount(String url) {
        Channel channel = channels.get(url);
        return channel == null ? 0 : channel.participants.size();
    }

    public synchronized List<String> participants(String url) {
        Channel channel = channels.get(url);
        return channel == null ? new ArrayList<String>() : new ArrayList<>(channel.participants.keySet());
    }

    // ---- messages

    /**
     * A user message from an entered member; every other member of the channel receives it.
     * Returns the stored message (the sender's ack).
     */
    public Message send(String url, String userId, String message, String data, String customType, String requestId) {
        Message stored;
        List<Listener> receivers = new ArrayList<>();
        synchronized (this) {
            Channel channel = channels.get(url);
            if (channel == null || !channel.participants.containsKey(userId)) {
                throw new ChatServerException("Not a participant of the channel.", 900100);
            }
            User user = user(userId);
            stored = newMessage(channel, "MESG", message, data, customType);
            stored.requestId = requestId;
            stored.userId = user.userId;
            stored.nickname = user.nickname;
            stored.profileUrl = user.profileUrl;
            stored.userMetaData.putAll(user.metaData);
            for (Map.Entry<String, Listener> entry : channel.participants.entrySet()) {
                if (!entry.getKey().equals(userId)) {
                    receivers.add(entry.getValue());
                }
            }
        }
        for (Listener listener : receivers) {
            listener.onMessage(stored);
        }
        return stored;
    }

    /**
     * An admin message (what the backend posts through the service's API: like, sponsor, freeze,
     * force exit, vote share ...); every member of the channel receives it.
     */
    public Message postAdminMessage(String channelUrl, String message, String data, String customType) {
        Message stored;
        List<Listener> receivers;
        synchronized (this) {
            Channel channel = channel(channelUrl);
            stored = newMessage(channel, "ADMM", message, data, customType);
            receivers = new ArrayList<>(channel.participants.values());
        }
        for (Listener listener : receivers) {
            listener.onMessage(stored);
        }
        return stored;
    }

    private Message newMessage(Channel channel, String type, String message, String data, String customType) {
        Message stored = new Message();
        stored.messageId = nextMessageId++;
        stored.channelUrl = channel.url;
        stored.type = type;
        stored.message = message == null ? "" : message;
        stored.data = data == null ? "" : data;
        stored.customType = customType == null ? "" : customType;
        stored.createdAt = System.currentTimeMillis();
        channel.history.add(stored);
        if (channel.history.size() > HISTORY_CAP) {
            channel.history.remove(0);
        }
        return stored;
    }

    /** Up to limit messages sent before the given time (ms), oldest first. */
    public synchronized List<Message> history(String url, long before, int limit) {
        Channel channel = channels.get(url);
        ArrayList<Message> result = new ArrayList<>();
        if (channel == null) {
            return result;
        }
        for (int i = channel.history.size() - 1; i >= 0 && result.size() < limit; i--) {
            Message message = channel.history.get(i);
            if (message.createdAt <= before) {
                result.add(message);
            }
        }
        Collections.reverse(result);
        return result;
    }

    // ---- channel metadata

    /**
     * Writes keys into the channel metadata (without upsert only new keys); every member, the
     * writer too, is told of the created and the updated keys. Returns the written keys.
     */
    public Map<String, String> updateMetaData(String url, Map<String, String> values, boolean upsert) {
        LinkedHashMap<String, String> created = new LinkedHashMap<>();
        LinkedHashMap<String, String> updated = new LinkedHashMap<>();
        List<Listener> receivers;
        synchronized (this) {
            Channel channel = channel(url);
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (!channel.metaData.containsKey(entry.getKey())) {
                    created.put(entry.getKey(), entry.getValue());
                } else if (upsert) {
                    updated.put(entry.getKey(), entry.getValue());
                }
            }
            channel.metaData.putAll(created);
            channel.metaData.putAll(updated);
            receivers = new ArrayList<>(channel.participants.values());
        }
        for (Listener listener : receivers) {
            if (!created.isEmpty()) {
                listener.onMetaData(url, created, true);
            }
            if (!updated.isEmpty()) {
                listener.onMetaData(url, updated, false);
            }
        }
        LinkedHashMap<String, String> written = new LinkedHashMap<>(created);
        written.putAll(updated);
        return written;
    }

    public synchronized Map<String, String> getMetaData(String url) {
        Channel channel = channels.get(url);
        return channel == null ? new HashMap<String, String>() : new HashMap<>(channel.metaData);
    }

    // ---- the service's HTTP API, as the client library calls it

    /**
     * Answers one API request: PUT or GET /open_channels/{url}/metadata. The answer is the JSON
     * body of the reply; an unknown route is refused with code 400400.
     */
    public String handle(String method, String path, String body) {
        String[] parts = path.replaceAll("^/+", "").split("/");
        if (parts.length == 3 && parts[0].equals("open_channels") && parts[2].equals("metadata")) {
            String url = decode(parts[1]);
            if (method.equals("PUT")) {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                boolean upsert = json.has("upsert") && json.get("upsert").getAsBoolean();
                LinkedHashMap<String, String> values = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("metadata").entrySet()) {
                    values.put(entry.getKey(), entry.getValue().getAsString());
                }
                return toJson(updateMetaData(url, values, upsert));
            } else if (method.equals("GET")) {
                return toJson(getMetaData(url));
            }
        }
        throw new ChatServerException("Unknown API: " + method + " " + path, 400400);
    }

    private static String decode(String part) {
        try {
            return java.net.URLDecoder.decode(part, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return part;
        }
    }

    private static String toJson(Map<String, String> map) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            json.addProperty(entry.getKey(), entry.getValue());
        }
        return json.toString();
    }

    // ---- a second member, for tests

    /** Connects userId (no token) and enters it into the channel; it receives through listener. */
    public synchronized void join(String channelUrl, String userId, Listener listener) {
        connect(userId, user(userId).accessToken, listener);
        enter(channelUrl, userId);
    }

    /** A user message from an entered member (see join), with the JSON data the app reads. */
    public Message send(String channelUrl, String userId, String message, String data) {
        return send(channelUrl, userId, message, data, "", null);
    }

    /** Takes userId out of the channel and closes its connection. */
    public void leave(String channelUrl, String userId) {
        exit(channelUrl, userId);
        disconnect(userId);
    }
}
