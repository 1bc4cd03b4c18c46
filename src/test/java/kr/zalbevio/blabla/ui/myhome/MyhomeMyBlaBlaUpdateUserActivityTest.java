/*
 * Robolectric tests of the member's own profile editor, the app-settings switch and account
 * withdrawal. Tests that need a real member sign one up over the test backend's REST API with
 * loginAsNewMember, which stores the returned token in SessionPrefs so that activities built
 * afterwards act as that member. okDialog reads the message of the alert on screen, presses its
 * positive button and waits until the dialog closes, so a test can check a dialog's text and then
 * carry on. The tests wait on screen fields or the backend's request log instead of fixed delays.
 */
package kr.zalbevio.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.SplashActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class MyhomeMyBlaBlaUpdateUserActivityTest extends AppTest {

    /** A member of their own for the test (signed up over the backend's REST API), logged in on this device. */
    static void loginAsNewMember(String name) throws Exception {
        // The birth date is passed with its leading "&" so that it appends straight onto the email
        // and password pair.
        loginAsNewMember(name, "&birth=1990-01-01");
    }

    /** As above, with the given extra sign-up fields ("": no birth date, which sign-up accepts). */
    static void loginAsNewMember(String name, String fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "users").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("email=" + name + "@blabla.test&password=" + name + "12345" + fields)
                .getBytes(StandardCharsets.UTF_8));
        // Reading the input stream is what sends the form; the JSON reply is parsed into a plain
        // Map, and only its "token" entry is used.
        Map<?, ?> user = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
        // Storing the token in the application's session prefs makes every activity built after
        // this call run as the new member.
        SessionPrefs.setToken(RuntimeEnvironment.getApplication(), (String) user.get("token"));
    }

    static String okDialog() {
        // The message is read before the click because the dialog closes once its button is
        // pressed.
        AlertDialog dialog = SplashActivityTest.alert();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting until the dialog is gone means the caller's next step runs against the screen
        // behind it.
        waitFor(() -> !dialog.isShowing());
        return message;
    }

    /** A taken nickname is refused; a free one is saved with a gender, which a later save keeps. */
    @Test
    public void editProfileKeepsGender() throws Exception {
        loginAsNewMember("fay");
        MyhomeMyBlaBlaUpdateUserActivity edit = Robolectric.buildActivity(MyhomeMyBlaBlaUpdateUserActivity.class).setup().get();
        // The member loads asynchronously and user stays null until it arrives, so the inputs are
        // touched only after that.
        waitFor(() -> edit.user != null);
        edit.binding.nameInput.setText("Alice");
        edit.findViewById(R.id.btn_user_nickname_check).performClick();
        // "Alice" is already taken on the backend, so the check must put the duplicate-nickname
        // text into errorText.
        waitFor(() -> edit.getString(R.string.duplicate_nickname).equals(edit.binding.errorText.getText().toString()));

        edit.binding.nameInput.setText("Fay");
        edit.findViewById(R.id.btn_user_nickname_check).performClick();
        waitFor(() -> edit.nicknameAvailable);
        // The handler is called directly, with null in place of the clicked view, to pick the
        // female gender.
        edit.onFemaleSelected(null);
        edit.findViewById(R.id.btn_user_save).performClick();
        assertEquals(edit.getString(R.string.info_modify_success), okDialog());
        // The new nickname reaches edit.user only when the screen reloads the member after saving,
        // hence a wait rather than an assert.
        waitFor(() -> "Fay".equals(edit.user.getNickname()));

        edit.findViewById(R.id.btn_user_save).performClick();
        okDialog();
        // The second save leaves the gender untouched; a "GET users/me" in the log with female
        // still set shows that the reload after saving kept the choice.
        waitFor(() -> backend.requests().stream().filter("GET users/me"::equals).count() > 0 && edit.female);
        MyhomeMyBlaBlaUpdateUserActivity reopened = Robolectric.buildActivity(MyhomeMyBlaBlaUpdateUserActivity.class).setup().get();
        waitFor(() -> reopened.user != null);
        // A freshly built screen reads the gender back from the backend, which stores the female
        // choice as "woman".
        assertEquals("woman", reopened.user.getGender());
    }

    /** A member without a birth date gets the edit-profile screen too. */
    @Test
    public void editProfileWithoutBirth() throws Exception {
        // An empty fields string signs up with no birth date.
        loginAsNewMember("hal", "");
        MyhomeMyBlaBlaUpdateUserActivity edit = Robolectric.buildActivity(MyhomeMyBlaBlaUpdateUserActivity.class).setup().get();
        waitFor(() -> edit.user != null);
        // The screen must stay open, and not finish, for a member whose birth date is missing.
        assertFalse(edit.isFinishing());
    }

    /** The bla-view switch is kept in the app's settings. */
    @Test
    public void appSettingKeepsBlaViewMode() {
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        // With nothing stored, the switch starts checked, which matches the default of true in the
        // preference read below.
        assertTrue(settings.binding.checkBox.isChecked());
        settings.binding.checkBox.performClick();
        // An always-true wait gives pending main-thread work one turn before the preferences are
        // read.
        waitFor(() -> true);
        // The click must store false under is_blaview_mode_use in the "_pref_blabla" preferences.
        assertFalse(settings.getSharedPreferences("_pref_blabla", Context.MODE_PRIVATE).getBoolean("is_blaview_mode_use", true));
        // A new settings screen reads the stored value back, so its switch now starts unchecked.
        assertFalse(Robolectric.buildActivity(AppSettingActivity.class).setup().get().binding.checkBox.isChecked());
    }

    /** Withdrawal needs all four agreements and a confirmation; it logs out and the account is gone. */
    @Test
    public void withdrawLogsOut() throws Exception {
        loginAsNewMember("gus");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The agree-all box toggles all four boxes: one click checks them, and a second click
        // clears them and disables the button.
        withdraw.binding.agreeAllCheck.performClick();
        assertTrue(withdraw.binding.firstAgreeCheck.isChecked() && withdraw.binding.fourthAgreeCheck.isChecked());
        withdraw.binding.agreeAllCheck.performClick();
        assertFalse(withdraw.binding.secondAgreeCheck.isChecked() || withdraw.binding.withdrawButton.isEnabled());
        withdraw.binding.firstAgreeCheck.performClick();
        withdraw.binding.secondAgreeCheck.performClick();
        withdraw.binding.thirdAgreeCheck.performClick();
        // Three of the four agreements still leave the button disabled; only the fourth enables
        // it.
        assertFalse(withdraw.binding.withdrawButton.isEnabled());
        withdraw.binding.fourthAgreeCheck.performClick();
        withdraw.binding.withdrawButton.performClick();
        // Withdrawing first asks for confirmation, and okDialog accepts it.
        assertEquals(withdraw.getString(R.string.withdraw_confirm_msg), okDialog());
        next(withdraw, MainActivity.class);
        assertEquals(withdraw.getString(R.string.withdraw_success), ShadowToast.getTextOfLatestToast());
        // A stored token of "" means the session was logged out.
        assertEquals("", SessionPrefs.getToken(withdraw));
        assertTrue(backend.requests().contains("POST users/withdraw"));
    }
}
