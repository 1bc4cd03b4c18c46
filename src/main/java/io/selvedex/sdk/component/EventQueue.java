/*
 * Buffers incoming events, turns them into packages for a PackageQueue, and sends right away when
 * the send policy asks for it. Each instance subscribes to the UploadScheduler singleton on
 * construction, so every timer tick calls update, which packages any buffered events and sends
 * everything pending. sendAll packages the buffer and persists the package queue instead of
 * sending.
 */
package io.selvedex.sdk.component;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.selvedex.sdk.core.network.SendPolicy;
import io.selvedex.sdk.domain.payload.Event;
import io.selvedex.sdk.domain.payload.EventPackage;

public final class EventQueue implements IObserver {
    private PackageQueue packageQueue;
    private SendPolicy flushPolicy;
    private Queue<Event> events;
    /**
     * Buffer length at which enqueue packages the buffer without sending it.
     */
    private int batchSize = 10;

    public EventQueue(PackageQueue packageQueue, SendPolicy flushPolicy) {
        this.packageQueue = packageQueue;
        this.flushPolicy = flushPolicy;
        this.events = new ConcurrentLinkedQueue<>();
        final UploadScheduler scheduler = UploadScheduler.Holder.getInstance();
        scheduler.observers.add(this);
    }

    private synchronized void flushBatch() {
        if(events == null)
            return;

        // The buffer is replaced after packaging, so events enqueued later are kept out of the
        // package just handed over.
        synchronized (events) {
            if (events.size() > 0) {
                EventPackage eventPackage = new EventPackage(events);
                packageQueue.addIfNotSent(eventPackage);
                packageQueue.sendPending();
                events = new ConcurrentLinkedQueue<>();
            }else{
                packageQueue.sendPending();
            }
        }
    }

    private void flushIfFull() {
        if( events == null)
            return;
        synchronized (events) {
            if (events.size() >= batchSize) {
                EventPackage eventPackage = new EventPackage(events);
                packageQueue.addIfNotSent(eventPackage);
                events = new ConcurrentLinkedQueue<>();
            }
        }
    }

    public final void flush() {
        flushBatch();
    }

    public final void uploadIfReady() {
        Runnable uploadRunnable = new PackageQueue$1(packageQueue);
        UploadScheduler scheduler = UploadScheduler.Holder.getInstance();
        Queue<EventPackage> queue = packageQueue.packages;
        AbxLog.d("EventQueue size : " + queue.size(), true);
        scheduler.start();
        // 첫 번째 이벤트가 있고, uploadEventCount / 10 보다 space 가 커진 경우
        if (queue.peek() != null && queue.size() >= scheduler.uploadEventCount / 10) {
            AbxLog.d("Trying to upload " + scheduler.uploadEventCount + " events.", true);
            uploadRunnable.run();
        }
    }

    public final synchronized void sendAll() {
        if (events == null) {
            events = new ConcurrentLinkedQueue<>();
        }
        if (events.size() > 0) {
            EventPackage eventPackage = new EventPackage(events);
            packageQueue.addIfNotSent(eventPackage);
            // Persists instead of sending, so buffered and pending events are stored without a
            // network attempt.
            packageQueue.persist();
            events = new ConcurrentLinkedQueue<>();
        }else{
            packageQueue.persist();
        }
    }

    public final synchronized void enqueue(Event event) {
        if (events == null) {
            events = new ConcurrentLinkedQueue<>();
        } else {
            flushIfFull();
        }
        events.add(event);

        // Urgent events, as judged by the policy, flush and send right away. Otherwise, as with a
        // tenth buffered non-urgent event, the buffer of ten is packaged and queued but waits for
        // the next tick or flush to be sent.
        if(flushPolicy.shouldFlush(event.urgent)){
            flushBatch();
        }else{
            flushIfFull();
        }
    }

    @Override
    public final void update(Object event) {
        flush();
    }
}
