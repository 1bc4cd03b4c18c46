/*
 * Reacts to a content change by dropping the CacheStore's cached value and bumping a shared
 * counter under the store's lock, then calling notifyChanged on each listener while holding the
 * store's monitor.
 */
package app.proto;

import android.database.ContentObserver;

import java.util.ArrayList;

public final class CacheObserver extends ContentObserver {
    public final CacheStore store;

    @Override
    public final void onChange(boolean enabled) {
        CacheStore store = this.store;
        synchronized (store.lock) {
            store.cache = null;
            CounterHolder.counter.incrementAndGet();
        }
        synchronized (store) {
            for (AlertDialogUtil counter : (ArrayList<AlertDialogUtil>) store.listeners) {
                counter.notifyChanged();
            }
        }
    }

    public CacheObserver(CacheStore store) {
        // A null Handler makes onChange run directly on whichever thread delivers the change.
        super(null);
        this.store = store;
    }
}
