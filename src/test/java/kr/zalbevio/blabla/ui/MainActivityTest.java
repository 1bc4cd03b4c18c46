package kr.zalbevio.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.MainPopupDialog;
import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;
import app.myhome.MyhomeFragment;
import app.notice.NoticeDialog;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;
import kr.zalbevio.blabla.ui.valtaria.BlaCreateSelectActivity;
import kr.zalbevio.blabla.ui.valtaria.RequestGrantActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class MainActivityTest extends AppTest {

    /** The main screen of a user signed in as splash leaves them (none for null), the preview pager on or off. */
    public static MainActivity openMain(String token, boolean blaView) {
        Application app = RuntimeEnvironment.getApplication();
        if (token != null) {
            login(token);
        }
        SessionPrefs.getPrefsEditor(app).putBoolean("is_blaview_mode_use", blaView).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Every text shown below the view, joined by "|". */
    public static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void startsFromSplashWithBadgeAndThePopupOncePerId() {
        MainActivity.isAlive = false;
        Application app = RuntimeEnvironment.getApplication();
        SessionPrefs.setToken(app, "token-alice");
        SessionPrefs.getPrefsEditor(app).putBoolean("is_blaview_mode_use", false).commit();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = next(splash, MainActivity.class);

        // alice has an unread notification: the new badge shows; the spring popup opens
        waitFor(() -> main.binding.ivNewBadge.getVisibility() == View.VISIBLE
                && ShadowDialog.getLatestDialog() instanceof MainPopupDialog);
        MainPopupDialog popup = (MainPopupDialog) ShadowDialog.getLatestDialog();
        popup.binding.dontShowCheck.setChecked(true);
        popup.binding.closeButton.performClick();
        assertFalse(popup.isShowing());

        // the next start asks again but does not show the same popup
        int asked = count("GET home/popup");
        MainActivity again = openMain(null, false);
        waitFor(() -> count("GET home/popup") > asked);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MainPopupDialog).count());
        assertTrue(again.currentFragment instanceof app.home.HomeTabsFragment);
    }

    @Test
    public void notificationsAndMyHomeNeedLogin() {
        MainActivity main = openMain(null, false);
        main.binding.layoutTabCover.performClick();
        assertEquals(GlobalLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.layoutTabMy.performClick();
        assertEquals(GlobalLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.currentFragment instanceof app.home.HomeTabsFragment);
        assertEquals(View.GONE, main.binding.ivNewBadge.getVisibility());
    }

    @Test
    public void tabsAndButtonsOfALoggedInUser() {
        MainActivity main = openMain("token-bob", false);
        main.binding.layoutTabSearch.performClick();
        assertStarted(main, SearchActivity.class);

        main.binding.layoutTabMy.performClick();
        waitFor(() -> main.currentFragment instanceof MyhomeFragment && main.binding.layoutTabMy.isSelected());

        main.binding.layoutTabCover.performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("cover") instanceof NoticeDialog);

        main.binding.layoutTabHome.performClick();
        waitFor(() -> main.currentFragment instanceof app.home.HomeTabsFragment && main.binding.layoutTabHome.isSelected());

        main.binding.ivRanking.performClick();
        assertStarted(main, RankingActivity.class);
        main.binding.ivBlaMall.performClick();
        assertStarted(main, BlaMallActivity.class);

        // creating asks for the microphone first
        View create = main.findViewById(R.id.iv_create);
        create.performClick();
        assertStarted(main, RequestGrantActivity.class);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        create.performClick();
        assertStarted(main, BlaCreateSelectActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = openMain("token-bob", false);
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_button_exit_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    static int count(String request) {
        return (int) backend.requests().stream().filter(request::equals).count();
    }

    static void assertStarted(android.app.Activity from, Class<?> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
