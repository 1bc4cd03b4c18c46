package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.app.AlertDialog;

import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import session.SessionPrefs;
import support.AppTest;

public class SplashActivityTest extends AppTest {

    static SplashActivity launch(String token) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        if (token != null) {
            SessionPrefs.setToken(app, token);
        }
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** The alert dialog showing now, once one shows. */
    public static AlertDialog alert() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** First start: config, then the tutorial with its pages, then the login chooser. */
    @Test
    public void firstStartShowsTutorialThenLogin() throws Exception {
        SplashActivity splash = launch(null);
        TutorialActivity tutorial = next(splash, TutorialActivity.class);
        assertTrue(backend.requests().contains("GET config"));
        ViewGroup pager = tutorial.binding.viewPager;
        waitFor(() -> pager.getChildCount() > 0 && pager.getChildAt(0).isShown()
                && ((ImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Listen to live shows", ((TextView) ((ViewGroup) pager.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals(3, tutorial.adapter.getItemCount());
        tutorial.binding.btnStart.performClick();
        next(tutorial, GlobalLoginActivity.class);
    }

    /** The config host says the server is under maintenance: its page opens instead. */
    @Test
    public void maintenanceOpensTheWorkingPage() throws Exception {
        backend.setConfig("aos_is_working", 1);
        try {
            ServerWorkingWebViewActivity page = next(launch(null), ServerWorkingWebViewActivity.class);
            assertTrue(page.url.endsWith("maintenance"));
        } finally {
            backend.setConfig("aos_is_working", 0);
        }
    }

    /** A newer app version is out: an update dialog that cannot be dismissed leads to the store. */
    @Test
    public void newerVersionForcesUpdate() throws Exception {
        backend.setConfig("android_app_version", "99.0.0");
        try {
            SplashActivity splash = launch(null);
            AlertDialog dialog = alert();
            assertTrue(shadowOf(dialog).getMessage().toString().contains("update"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent store = shadowOf(splash).getNextStartedActivity();
            assertTrue(store.getData().toString().startsWith("market://details"));
        } finally {
            backend.setConfig("android_app_version", "1.0.0");
        }
    }

    /** A stored token logs in through users/me and opens the main screen. */
    @Test
    public void storedTokenGoesToMain() throws Exception {
        SplashActivity splash = launch("token-alice");
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Alice", SessionPrefs.getNickName(splash));
    }

    /** A suspended user gets the suspend notice and the app closes. */
    @Test
    public void suspendedUserIsStopped() throws Exception {
        SplashActivity splash = launch("token-sam");
        assertEquals(splash.getString(vn.blablaenm.blabla.R.string.suspend_msg), shadowOf(alert()).getMessage().toString());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }
}
