/*
 * Pages backward through an open channel's history. Each call to a asks the service for up to
 * limit messages before the cursor, turns them into message events, and moves the cursor just
 * below the first event's createdAt.
 */
package app.messaging;

import chatserver.ChatServer;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier messages of an open channel, up to 30 a load, oldest first; each load goes further
 * back.
 */
public final class d2_2 {
    public final SponsorRequest channel;
    public int limit = 30;
    /**
     * Starts at Long.MAX_VALUE so the first load reaches back from the newest message. It is
     * written on a worker thread.
     */
    private long before = Long.MAX_VALUE;

    public d2_2(SponsorRequest channel) {
        this.channel = channel;
    }

    public final void a(final a_2 handler) {
        new ResultTask() {
            @Override
            public Object call() {
                ArrayList<BaseChannelEvent> events = new ArrayList<>();
                // Failures here are not caught; ResultTask passes them to the handler as a
                // ChatException.
                for (ChatServer.Message message : ChatServer.get().history(channel.channelUrl, before, limit)) {
                    events.add(BaseChannelEvent.createMessage(p2_2.toJson(message), channel.channelUrl, BaseChannel.ChannelType.OPEN));
                }
                if (!events.isEmpty()) {
                    // If the first event is at 1000, the next load asks for messages before 999.
                    // An empty page leaves the cursor as it was, so the next load asks for the
                    // same range.
                    before = events.get(0).createdAt - 1;
                }
                return events;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResult(Object result, ChatException error) {
                handler.a(error == null ? (List<BaseChannelEvent>) result : null, error);
            }
        }.submit();
    }

    public interface a_2 {
        void a(List<BaseChannelEvent> list, ChatException error);
    }
}
