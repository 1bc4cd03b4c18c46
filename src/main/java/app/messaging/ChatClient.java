package app.messaging;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat client: one user of this app connected to the chat service, and the channel handlers
 * the screens add. Every callback runs on the main looper.
 */
public class ChatClient {
    /** Disconnect while the app is in the background and reconnect when it returns. */
    public static volatile boolean autoReconnect = true;

    static volatile UserInfo currentUser;
    static volatile h2.e_2 state = h2.e_2.CLOSED;
    static final ConcurrentHashMap<String, MessageListener> listeners = new ConcurrentHashMap<>();
    private static Handler mainHandler;

    public static void post(Runnable runnable) {
        synchronized (ChatClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static CommandSender getConnection() {
        return Connection.sender;
    }

    /** Connects userId (accessToken null for a guest), dropping any earlier connection. */
    public static void connect(String userId, String accessToken, ConnectionHandler handler) {
        p2_2.d_2.a.connect(userId, accessToken, handler);
    }

    public static void disconnect() {
        p2_2.d_2.a.g(false);
    }

    /** Adds a channel handler under id, replacing one with the same id. */
    public static void joinChannel(String id, MessageListener listener) {
        listeners.put(id, listener);
    }

    public static void removeAllHandlers() {
        listeners.clear();
    }

    private static final class Connection {
        static final CommandSender sender = new CommandSender();
    }

    public interface ConnectionHandler {
        void onConnected(UserInfo user, ChatException error);
    }

    /** What a channel handler hears: messages from others, admin messages, metadata changes. */
    public abstract static class MessageListener {
        public abstract void onChannelUpdated();

        public abstract void onMessageReceived(BaseChannelEvent message);

        public abstract void onMetaDataCreated(Map map);

        public abstract void onMetaDataUpdated(Map map);
    }
}
