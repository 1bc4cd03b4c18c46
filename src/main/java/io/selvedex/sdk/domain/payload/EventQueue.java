/*
 * Holds key/value entries in a LinkedList used as a first-in, first-out queue. Each entry carries
 * an int type taken from the EventType constants.
 */
package io.selvedex.sdk.domain.payload;

import java.util.LinkedList;
import java.util.Queue;

public final class EventQueue {

  public Queue<QueueEntry> entries;

  public static final class QueueEntry {

    public int type;
    public String key;
    public Object value;

    public QueueEntry(int type, String key, Object value) {
      this.type = type;
      this.key  = key;
      this.value= value;
    }
  }

  public final static class EventType {

    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;

    private static final int[] VALUES ={1,2};

    /**
     * Returns a copy, so a caller that edits the array cannot change VALUES.
     */
    public static int[] values() {
      return VALUES.clone();

    }

    protected EventType() {
    }
  }

  public EventQueue() {
    this.entries = new LinkedList<>();
  }

  public final EventQueue add(String key, Object value) {
    // add always tags the entry TYPE_PRIMARY and returns this so calls can be chained. For
    // example, new EventQueue().add("a", 1).add("b", 2) queues "a" before "b".
    this.entries.offer(new QueueEntry(EventType.TYPE_PRIMARY, key,value));
    return this;
  }
}
