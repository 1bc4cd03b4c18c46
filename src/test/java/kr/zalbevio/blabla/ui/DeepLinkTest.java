package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import session.SessionPrefs;
import support.AppTest;

public class DeepLinkTest extends AppTest {

    static SplashActivity open(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    /** Waits until the activity has started one of the given type, among all it started. */
    static Intent started(Activity from, Class<?> type) {
        List<Intent> seen = new ArrayList<>();
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                seen.add(i);
            }
            return seen.stream().anyMatch(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()));
        });
        return seen.stream().filter(i -> type.getName().equals(i.getComponent().getClassName())).findFirst().get();
    }

    /** A cold start: no main screen of an earlier test counts as running (a new process). */
    @org.junit.Before
    public void coldProcess() {
        MainActivity.isAlive = false;
    }

    /** A cold link with a token logs in with it and opens its target (charge) from the main screen. */
    @Test
    public void tokenLinkLogsInAndOpensTarget() throws Exception {
        SplashActivity splash = open("blabla://open/charge?token=token-bob");
        assertEquals("token-bob", SessionPrefs.getToken(splash));
        MainActivity main = next(splash, MainActivity.class);
        assertEquals("Bob", SessionPrefs.getNickName(main));
        started(main, GlobalChargeActivity.class);
    }

    /** A link into the running app is handed to the main screen, which opens the mall item. */
    @Test
    public void linkIntoRunningAppReachesMain() throws Exception {
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), "token-alice");
        org.robolectric.android.controller.ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        SplashActivity splash = open("blabla://open/bla_mall/1");
        assertTrue(splash.isFinishing());
        assertEquals(1, started(running.get(), BlaMallActivity.class).getIntExtra("data", 0));
        running.pause().stop().destroy();
    }

    /** A link whose token is empty stores nothing: the app starts logged out. */
    @Test
    public void emptyTokenIsNotStored() throws Exception {
        SplashActivity splash = open("blabla://open/charge?token=");
        assertEquals("", SessionPrefs.getToken(splash));
        next(splash, TutorialActivity.class);
    }
}
