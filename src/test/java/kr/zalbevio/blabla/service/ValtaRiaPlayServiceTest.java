/*
 * Checks that opening a show starts a background play service with a foreground notification that
 * names the show, and that the notification's close button stops the service and finishes the
 * screen. Robolectric records start and bind requests without running the service. The test
 * therefore builds the service from the activity's start intent, registers its binder for
 * bindService, and delivers each start command itself.
 */
package kr.zalbevio.blabla.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import kr.zalbevio.blabla.ui.valtaria.Rooms;
import kr.zalbevio.blabla.ui.valtaria.ValtaRiaPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class ValtaRiaPlayServiceTest extends AppTest {

    @After
    public void closeRooms() {
        Rooms.closeAll();
    }

    @Test
    public void playsInTheBackgroundUntilTheNotificationIsClosed() {
        Rooms.login("dan", 4);
        Application app = RuntimeEnvironment.getApplication();
        ValtaRiaPlayActivity play = Rooms.open(ValtaRiaPlayActivity.class, new Intent(app, ValtaRiaPlayActivity.class).putExtra("bla_id", 1));
        waitFor(() -> shadowOf(play).peekNextStartedService() != null);
        Intent start = shadowOf(play).getNextStartedService();
        ServiceController<ValtaRiaPlayService> service = Robolectric.buildService(ValtaRiaPlayService.class, start).create();
        // Hands the service's binder to the activity's bindService, which lets play.playService
        // become non-null.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ValtaRiaPlayService.class),
                service.get().onBind(start));
        // Start ids are chosen by the test: 1 for this start, 2 for the stop command.
        service.get().onStartCommand(start, 0, 1);

        // the engine joins the show's channel, the screen binds and the notification names the show
        waitFor(() -> shadowOf(service.get()).getLastForegroundNotification() != null && play.playService != null);
        assertTrue(service.get().rtcEngine != null);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // Inflates the notification's RemoteViews into a real view, so its texts can be read and
        // its close button clicked.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertTrue(Rooms.texts(shown).contains("Bob's evening talk"));

        // its close button stops the service and closes the screen
        shown.findViewById(R.id.iv_close).performClick();
        // The close click starts the service with a stop action, and other start intents may be
        // queued ahead of it, so the loop skips to the one whose action is "action_stop_bla_play".
        Intent stop = shadowOf(app).getNextStartedService();
        while (!"action_stop_bla_play".equals(stop.getAction())) {
            stop = shadowOf(app).getNextStartedService();
        }
        service.get().onStartCommand(stop, 0, 2);
        // Both must hold: the service stopped itself and the screen is finishing.
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf() && play.isFinishing());
    }
}
