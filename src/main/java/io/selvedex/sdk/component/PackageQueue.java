/*
 * Holds event packages waiting to be sent, restores them from the data store at construction and
 * can persist them back under the same key. Restored or merged packages are flattened into one
 * event list, cut to the newest 1000 events and regrouped into packages of ten. sendPending
 * removes each pending package and passes it to the EventSender. Failures come back through
 * addIfNotSent, while successes record the package id in sentIds.
 */
package io.selvedex.sdk.component;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.core.data.DataUnit;
import io.selvedex.sdk.inappmessage2.DataRegistry;
import io.selvedex.sdk.domain.payload.Event;
import io.selvedex.sdk.domain.payload.EventPackage;
import io.selvedex.sdk.domain.payload.SyncState;
import io.selvedex.sdk.utils.AbxUtils;

public final class PackageQueue {
    /**
     * Ids of packages the sender reported as sent. They are kept only in memory, and the set
     * starts empty for each instance.
     */
    public HashSet<String> sentIds;
    public Queue<EventPackage> packages;

    private EventSender sender;
    private DataRegistry dataStore;

    public PackageQueue(EventSender sender, DataRegistry dataStore) {
        this.dataStore = dataStore;
        this.sender = sender;
        this.packages = this.loadPackages();
        AbxLog.d("getPreviousPackageQueue : " + packages.size(), true);
        this.sentIds = new HashSet<>();
    }

    /**
     * A missing key or unparsable JSON yields an empty queue. An error on one entry stops reading
     * but keeps the entries read before it.
     */
    private Queue<EventPackage> loadPackages() {
        String jsonLoad = this.dataStore.getString(DataKey.STRING_UNSENT_EVENTPACKAGES, null);
        if (jsonLoad == null) {
            return new ConcurrentLinkedQueue<>();
        }

        JSONArray array = null;
        try {
            array = new JSONArray(jsonLoad);
        } catch (JSONException e) {
            AbxLog.d(Arrays.toString(e.getStackTrace()), true);
        }
        if (array == null) {
            return new ConcurrentLinkedQueue<>();
        }
        Queue<EventPackage> packages = new ConcurrentLinkedQueue<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                EventPackage eventPackage = EventPackage.fromJson(json);
                if (eventPackage != null) {
                    packages.offer(eventPackage);
                }
            }
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        }

        return flattenAndTrim(packages);
    }

    /**
     * Puts the given package ahead of the current ones before regrouping, so if the total exceeds
     * 1000, the oldest events dropped come from the given package first. For example, 50 merged
     * events plus 980 queued ones drop the merged package's first 30.
     */
    public final void mergePackage(EventPackage eventPackage) {
        if (eventPackage == null) {
            return;
        }
        try {
            Queue<EventPackage> mergePackage = new ConcurrentLinkedQueue<>();
            Queue<EventPackage> packageQueue = new ConcurrentLinkedQueue<>(this.packages);
            mergePackage.offer(eventPackage);

            while (!packageQueue.isEmpty()) {
                mergePackage.offer(packageQueue.poll());
            }

            this.packages = flattenAndTrim(mergePackage);
            AbxLog.d("Merging v1 events and v2 events is finished. EventQueue Size : " + this.packages.size(), true);
        } catch (Exception e) {
            AbxLog.e(Arrays.toString(e.getStackTrace()), true);
        }
    }

    private static Queue<EventPackage> flattenAndTrim(Queue<EventPackage> packages) {
        Queue<Event> events = new ConcurrentLinkedQueue<>();
        //flatten
        for (EventPackage pkg : packages) {
            events.addAll(pkg.events);
        }
        //trim
        while (events.size() > 1000) {
            events.poll();
        }
        //split
        return splitIntoPackages(events);
    }

    /**
     * Groups events in order into packages of ten, with a shorter last one. For example, 25 events
     * give packages of 10, 10 and 5, and no events give an empty queue.
     */
    private static Queue<EventPackage> splitIntoPackages(Queue<Event> events) {
        Queue<EventPackage> packages = new ConcurrentLinkedQueue<>();
        Queue<Event> batch = new ConcurrentLinkedQueue<>();
        for (Event event : events) {
            batch.add(event);
            if (batch.size() == 10) {
                packages.add(new EventPackage(batch));
                batch = new ConcurrentLinkedQueue<>();
            }
        }
        if (!batch.isEmpty()) {
            packages.add(new EventPackage(batch));
            return packages;
        }

        return packages;
    }

    public final void persist() {
        JSONArray array = new JSONArray();
        // A package that fails to serialize is logged and left out of the stored array.
        for (EventPackage pkg : this.packages) {
            try {
                array.put(pkg.toJson());
            } catch (JSONException e) {
                AbxLog.e(Arrays.toString(e.getStackTrace()), true);
            }
        }
        this.dataStore.putUnit(new DataUnit(
                DataKey.STRING_UNSENT_EVENTPACKAGES,
                array.toString(),
                5,
                PackageQueue.class.getName(),
                true
        ));
    }

    public final void addIfNotSent(EventPackage eventPackage) {
        // Used both for new packages and for failed ones coming back from the sender, so any id
        // already in sentIds is never queued again.
        if (!sentIds.contains(eventPackage.id)) {
            packages.offer(eventPackage);
        }
    }

    /**
     * Upload data to server
     */
    public final void sendPending() {
        // Nothing is sent until the sync state leaves NOT_SYNCED, and pending packages stay queued
        // meanwhile.
        if (AbxUtils.getSyncState(this.dataStore) == SyncState.NOT_SYNCED) {
            AbxLog.d("Initializing restart not synced! Cannot send events.", true);
            return;
        }

        // The count is fixed before polling, so a package requeued by a failure callback during
        // this loop is not sent again in the same pass. This keeps a synchronous failure from
        // looping forever.
        int size = packages.size();

        for (int i = 0; i < size; i++) {
            EventPackage pkg = packages.poll();
            sendPackage(pkg);
        }
    }

    private void sendPackage(final EventPackage pkg) {
        this.sender.send(pkg, new EventSender.SendCallback() {
            @Override
            public final void onSuccess(EventPackage eventPackage) {
                sentIds.add(eventPackage.id);
            }

            @Override
            public final void onFailure(EventPackage eventPackage) {
                addIfNotSent(eventPackage);
            }
        });
    }
}
