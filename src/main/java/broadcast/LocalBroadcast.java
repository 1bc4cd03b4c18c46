/*
 * Wraps LocalBroadcastManager with three pass-through calls. Each getInstance call builds a new
 * wrapper, but all wrappers share the manager that LocalBroadcastManager keeps per application.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** In-process broadcasts between the app's screens and services (on LocalBroadcastManager). */
public final class LocalBroadcast {
    private final LocalBroadcastManager manager;

    private LocalBroadcast(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /**
     * Cheap to call repeatedly. Because the manager is shared, a receiver registered through one
     * wrapper can be unregistered through another.
     */
    public static LocalBroadcast getInstance(Context context) {
        return new LocalBroadcast(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    /**
     * Returns whether any registered receiver matched the intent; delivery happens later on the
     * main thread.
     */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
