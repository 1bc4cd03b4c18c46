/*
 * Covers the push service from message to screen. A data message becomes a notification whose tap
 * intent targets PushCheckActivity, and the main screen then opens the screen for that push's
 * kind. main logs in and builds MainActivity, push delivers a message and launches the tap intent,
 * and routed takes the next activity the main screen started, so main must be built before the
 * first push. The remaining tests cover token rotation and the logged-out case, where no
 * notification is posted.
 */
package kr.zalbevio.blabla.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.PushCheckActivity;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;
import kr.zalbevio.blabla.ui.otherhome.OtherhomeActivity;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import session.SessionPrefs;
import support.AppTest;

public class FireMessagingServiceTest extends AppTest {

    static MainActivity main() {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "token-alice");
        SessionPrefs.setUserId(RuntimeEnvironment.getApplication(), 1);
        // The preview pager that opens on start is turned off in the app's settings.
        SessionPrefs.getPrefsEditor(RuntimeEnvironment.getApplication()).putBoolean("is_blaview_mode_use", false).commit();
        // The preference is written with commit, which is synchronous, so it is in place before
        // the activity is built.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The host hands the service a data push; the user taps the notification it shows. */
    static Intent push(String kind, String id, String data) {
        FireMessagingService service = Robolectric.setupService(FireMessagingService.class);
        // json_data comes from kind and id unless data gives a full payload; kind
        // "friend_start_bla_show" with id "1" yields {"kind":"friend_start_bla_show","id":"1"}.
        // message carries the kind, so the notification-text check can match it.
        service.onMessageReceived(new RemoteMessage.Builder("server").addData("title", "Blabla").addData("message", kind)
                .addData("json_data", data != null ? data : "{\"kind\":\"" + kind + "\",\"id\":\"" + id + "\"}").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals(kind, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // contentIntent is a PendingIntent, and its shadow yields the saved intent. Building
        // PushCheckActivity with that intent is what triggers the routing.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PushCheckActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(PushCheckActivity.class, tap).setup();
        return tap;
    }

    static Intent routed(MainActivity main) {
        // Routing is asynchronous, so this waits first and then consumes the intent, so the next
        // call sees only the next push's target.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tappedPushOpensTheLiveShowAndNewTokenReachesTheBackend() {
        MainActivity main = main();
        // Startup stores a token beginning "local-fcm-" under "fcm_token" in "_pref_blabla". The
        // number of POST users/update requests is counted after that, so any later growth shows
        // that onNewToken uploaded.
        waitFor(() -> main.getSharedPreferences("_pref_blabla", 0).getString("fcm_token", "").startsWith("local-fcm-"));
        long sent = backend.requests().stream().filter("POST users/update"::equals).count();

        push("friend_start_bla_show", "1", null);
        Intent show = routed(main);
        assertEquals(ValtaRiaPlayActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(1, show.getIntExtra("bla_id", 0));

        // onNewToken must store the new token at once and then send an update to the backend.
        Robolectric.setupService(FireMessagingService.class).onNewToken("rotated-token");
        assertEquals("rotated-token", main.getSharedPreferences("_pref_blabla", 0).getString("fcm_token", ""));
        waitFor(() -> backend.requests().stream().filter("POST users/update"::equals).count() > sent);
    }

    @Test
    public void pushKindsRouteToTheirScreens() {
        MainActivity main = main();
        push("friend_new_announcement", "2", null);
        Intent home = routed(main);
        assertEquals(OtherhomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("user_id", 0));

        // A full payload with user_id 3: a record push opens user 3's home, not the one named by
        // id, on tab 1.
        push("friend_new_bla_record", "1", "{\"kind\":\"friend_new_bla_record\",\"id\":\"1\",\"user_id\":3}");
        Intent records = routed(main);
        assertEquals(3, records.getIntExtra("user_id", 0));
        assertEquals(1, records.getIntExtra("move_tab", 0));

        push("friend_new_bla_mall", "2", null);
        assertEquals(BlaMallActivity.class.getName(), routed(main).getComponent().getClassName());

        // A message push routes back to MainActivity with an arguments bundle for tab 4, sub tab
        // 0; a new follower opens tab 3.
        push("calmelix_receive", "5", null);
        Intent talk = routed(main);
        assertEquals(MainActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(4, talk.getBundleExtra("arguments").getInt("move_tab"));
        assertEquals(0, talk.getBundleExtra("arguments").getInt("move_sub_tab"));

        push("my_new_follower", "2", null);
        assertEquals(3, routed(main).getBundleExtra("arguments").getInt("move_tab"));
    }

    @Test
    public void dataPushIsDroppedWhenLoggedOut() {
        // An empty token counts as logged out, and then a data push must post no notification at
        // all.
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "");
        FireMessagingService service = Robolectric.setupService(FireMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("server").addData("title", "t").addData("message", "m")
                .addData("json_data", "{\"kind\":\"message\",\"id\":\"1\"}").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
