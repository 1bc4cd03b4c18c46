/*
 * Holds the chat client's app id, context and one lifecycle callback. The static h is what d() and
 * p2_2.connect read, the latter together with f. Foreground counts started activities. When the
 * count falls to 0 with autoReconnect on and a user connected, it stores that user's id and token
 * and disconnects. When the first activity starts again, it reconnects with them.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The chat client made once at start: the app id, the context and the lifecycle callbacks that,
 * while autoReconnect is set, close the connection in the background and open it again on return.
 */
public final class h2 extends ChatClient {
    /**
     * While this is null, d() answers null and p2_2.connect refuses with 800100.
     */
    public static h2 h;

    /** The app id. */
    public String a;
    public final Context b;
    public final Application.ActivityLifecycleCallbacks d;
    /** Set once initialised; connect refuses before. */
    public boolean f;

    public h2(String appId, Context context) {
        this.a = appId;
        this.b = context;
        this.d = new Foreground();
    }

    public static String d() {
        return h == null ? null : h.a;
    }

    public static e_2 e() {
        return ChatClient.state;
    }

    public enum e_2 {
        CONNECTING,
        OPEN,
        CLOSED
    }

    private static final class Foreground implements Application.ActivityLifecycleCallbacks {
        private int started;
        private String userId;
        private String accessToken;

        @Override
        public void onActivityStarted(Activity activity) {
            started++;
            // Only the first start after a background disconnect reconnects. userId is cleared
            // before connect, so a later first start does nothing unless another stop has stored
            // an id again.
            if (started == 1 && userId != null) {
                String id = userId;
                userId = null;
                // A null handler means a failed reconnect is reported to no one.
                ChatClient.connect(id, accessToken, null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clamped at 0 so a stop without a matching start cannot make the count negative.
            started = Math.max(0, started - 1);
            String connected = p2_2.d_2.a.getUserId();
            // With two activities, stopping one leaves 1 and keeps the connection; stopping the
            // other reaches 0 and disconnects.
            if (started == 0 && ChatClient.autoReconnect && connected != null) {
                userId = connected;
                accessToken = p2_2.d_2.a.getAccessToken();
                // The id and token are read before this call, because closing the connection
                // clears its user id.
                ChatClient.disconnect();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

}
