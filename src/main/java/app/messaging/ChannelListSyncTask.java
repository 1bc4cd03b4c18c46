/*
 * When run, walks each handler in the given hub's handlers map and throws NullPointerException at
 * the first null one, which ends the walk.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChannelListSyncTask implements Runnable {

  public final ChannelEventHub manager;
  public final List items;

  public ChannelListSyncTask(ChannelEventHub manager, BaseChannel channel, List items) {
    this.manager = manager;
    this.items = items;
  }

  @Override
  public final void run() {
    Iterator<ChatClient.Handler> iterator = this.manager.handlers.values().iterator();
    while (iterator.hasNext()) {
      ChatClient.Handler handler = iterator.next();
      Objects.requireNonNull(handler);
    }
  }
}
