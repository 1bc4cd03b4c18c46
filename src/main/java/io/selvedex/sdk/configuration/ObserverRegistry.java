/*
 * A single shared observer that forwards each Event2 it receives to every added observer, in the
 * order they were added.
 */
package io.selvedex.sdk.configuration;

import io.selvedex.sdk.component.IObserver;
import io.selvedex.sdk.domain.payload.Event2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the SDK's own events (in-app message impressions and clicks) to who logs them. */
public final class ObserverRegistry implements IObserver<Event2> {
    private static final ObserverRegistry INSTANCE = new ObserverRegistry();
    /**
     * Copy-on-write, so observers can be added while update loops; a running loop sees the list as
     * it was when it started.
     */
    private final List<IObserver<Event2>> observers = new CopyOnWriteArrayList<>();

    private ObserverRegistry() {
    }

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public void addObserver(IObserver<Event2> observer) {
        // Duplicates are not checked, so adding one observer twice makes it receive each event
        // twice.
        observers.add(observer);
    }

    @Override
    public void update(Event2 event) {
        for (IObserver<Event2> observer : observers) {
            observer.update(event);
        }
    }
}
