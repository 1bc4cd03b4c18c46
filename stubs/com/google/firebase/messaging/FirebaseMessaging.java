// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served). getToken() gives this
// install's registration token: made once, on first request, and kept for the process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseMessaging.this) {
                    if (token == null) {
                        token = "local-fcm-" + UUID.randomUUID();
                    }
                    source.setResult(token);
                }
            }
        });
        return source.getTask();
    }

    /**
     * Clears only the cached token and completes at once, so the next getToken makes a fresh one;
     * Firebase deletes the token on its servers asynchronously.
     */
    public synchronized Task<Void> deleteToken() {
        token = null;
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
