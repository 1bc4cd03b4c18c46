/*
 * When run, walks each handler in the shared ChannelEventHub instance's handlers map and throws
 * NullPointerException at the first null one.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Objects;

public final class ChannelRefreshTask implements Runnable {

  public ChannelRefreshTask(GroupChat channel) {

  }

  @Override
  public final void run() {
    Iterator<ChatClient.Handler> iterator = ChannelEventHub.HubHolder.INSTANCE.handlers.values().iterator();
    while (iterator.hasNext()) {
      ChatClient.Handler handler = iterator.next();
      Objects.requireNonNull(handler);
    }
  }
}
