/*
 * Keeps one SponsorRequest per channel url in a shared map and runs lookup and entry as
 * ResultTasks, so service calls run on worker threads and callbacks run on the main looper.
 * request creates or refreshes the map entry from the service's channel JSON. join enters under
 * the connected user's id. Both turn service errors into ChatException with the service's code.
 */
package app.messaging;

import chatserver.ChatServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An open channel (a room's chat, its url the room key): look it up, enter it, send messages and
 * write its metadata (through BaseChannel). participantCount is the count when last entered.
 */
public final class SponsorRequest extends BaseChannel {
    /**
     * This map is touched from worker threads. A url maps to one instance, and later lookups
     * update that instance in place, so any reference already held sees the new values.
     */
    static final ConcurrentHashMap<String, SponsorRequest> channels = new ConcurrentHashMap<>();

    /**
     * Written on a worker thread by join. It keeps its earlier value when the channel JSON has no
     * participant_count.
     */
    public int participantCount;

    public SponsorRequest(JsonElement json) {
        super(json);
    }

    @Override
    public void updateFromJson(JsonElement json) {
        super.updateFromJson(json);
        JsonObject object = json.getAsJsonObject();
        // When the key is absent, the earlier count stays; it is not reset to 0.
        if (object.has("participant_count")) {
            this.participantCount = object.get("participant_count").getAsInt();
        }
    }

    @Override
    public int getRole() {
        return 0;
    }

    /** Looks up the channel at url; with cached, a channel already looked up is answered as is. */
    public static void request(final boolean cached, final String url, final RequestCallback callback) {
        new ResultTask() {
            @Override
            public Object call() throws Exception {
                // This check comes before the cache, so even a cached channel is refused while no
                // user is connected.
                if (ChatClient.getCurrentUser() == null) {
                    throw new ChatException("Connection must be made before you get a channel.", 800101);
                }
                SponsorRequest channel = channels.get(url);
                // Without cached, a known channel is fetched again. With cached but no entry, it
                // is fetched as well.
                if (cached && channel != null) {
                    return channel;
                }
                JsonElement json;
                try {
                    json = JsonParser.parseString(ChatServer.get().getChannel(url));
                } catch (ChatServer.ChatServerException e) {
                    throw new ChatException(e.getMessage(), e.code);
                }
                // A new url gets a fresh instance stored in the map. A known url keeps its
                // instance, which takes the new fields.
                if (channel == null) {
                    channel = new SponsorRequest(json);
                    channels.put(url, channel);
                } else {
                    channel.updateFromJson(json);
                }
                return channel;
            }

            @Override
            public void onResult(Object result, ChatException error) {
                if (callback != null) {
                    callback.onResult(error == null ? (SponsorRequest) result : null, error);
                }
            }
        }.submit();
    }

    /** Enters the channel; with refresh, participantCount is read again after entering. */
    public final void join(final boolean refresh, final JoinCallback callback) {
        new ResultTask() {
            @Override
            public Object call() throws Exception {
                // The id comes from the connection object, not from getCurrentUser as in request.
                // Closing the connection sets both to null.
                String userId = p2_2.d_2.a.getUserId();
                if (userId == null) {
                    throw new ChatException("Connection must be made before you enter.", 800101);
                }
                try {
                    int count = ChatServer.get().enter(channelUrl, userId);
                    // Without refresh, the count returned by enter is dropped and the lookup's
                    // value stays.
                    if (refresh) {
                        participantCount = count;
                    }
                } catch (ChatServer.ChatServerException e) {
                    throw new ChatException(e.getMessage(), e.code);
                }
                return null;
            }

            @Override
            public void onResult(Object result, ChatException error) {
                if (callback != null) {
                    // Only the error is passed on; null means the user entered.
                    callback.onJoined(error);
                }
            }
        }.submit();
    }

    public interface RequestCallback {
        void onResult(SponsorRequest channel, ChatException error);
    }

    public interface JoinCallback {
        void onJoined(ChatException error);
    }
}
