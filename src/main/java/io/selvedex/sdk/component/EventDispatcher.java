/*
 * Wraps each event alone in a new EventPackage and hands it to the PackageQueue, then asks the
 * queue to send what is pending. Nothing is batched here: one dispatch call makes one package.
 */
package io.selvedex.sdk.component;

import io.selvedex.sdk.domain.payload.Event;
import io.selvedex.sdk.domain.payload.EventPackage;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Hands single events straight to the package queue and sends them. */
public final class EventDispatcher {
    private final DataRegistry dataStore;
    private final Storage storage;
    private final IdentityHolder identity;
    private final PackageQueue packageQueue;

    public EventDispatcher(DataRegistry dataStore, Storage storage, IdentityHolder identity, PackageQueue packageQueue) {
        this.dataStore = dataStore;
        this.storage = storage;
        this.identity = identity;
        this.packageQueue = packageQueue;
    }

    public void dispatch(Event event) {
        ConcurrentLinkedQueue<Event> events = new ConcurrentLinkedQueue<>();
        events.add(event);
        packageQueue.addIfNotSent(new EventPackage(events));
        // Called after every add, so each dispatch also sets off sending for the whole queue.
        packageQueue.sendPending();
    }
}
