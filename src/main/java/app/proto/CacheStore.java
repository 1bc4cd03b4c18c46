package app.proto;

import java.util.ArrayList;

/**
 * A cached value that a CacheObserver drops when its content changes: lock guards cache, and
 * listeners (AlertDialogUtil) are told of each change.
 */
public final class CacheStore {
    public final Object lock = new Object();
    public volatile Object cache;
    public final ArrayList<AlertDialogUtil> listeners = new ArrayList<>();

    public synchronized void addListener(AlertDialogUtil listener) {
        listeners.add(listener);
    }
}
