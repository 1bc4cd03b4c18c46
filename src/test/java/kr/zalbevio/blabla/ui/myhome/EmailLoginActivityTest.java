/*
 * Walks e-mail login from the login chooser: field checks, a refused password, a login that keeps
 * the e-mail, the code-based password reset and a login with a pending invite that is refused.
 * openLogin() opens the form from a chooser and errorDialog() reads and closes the error alert
 * each refusal shows.
 */
package kr.zalbevio.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import app.api.ApiClient;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.SplashActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class EmailLoginActivityTest extends AppTest {

    /**
     * Tapping the e-mail entry on the chooser starts EmailLoginActivity, which next() returns.
     */
    static EmailLoginActivity openLogin(GlobalLoginActivity chooser) {
        chooser.findViewById(R.id.tv_email).performClick();
        return next(chooser, EmailLoginActivity.class);
    }

    /** Taps OK on the error dialog showing now and returns its message. */
    static String errorDialog() {
        AlertDialog dialog = SplashActivityTest.alert();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the alert to close keeps the next step from reading the old dialog.
        waitFor(() -> !dialog.isShowing());
        return message;
    }

    /** Empty e-mail and a wrong password are refused; the right one logs in and the e-mail is kept. */
    @Test
    public void loginSavesEmail() {
        GlobalLoginActivity chooser = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        EmailLoginActivity login = openLogin(chooser);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.login_email_input_text), ShadowToast.getTextOfLatestToast());

        login.binding.firstInput.setText("chloe@blabla.test");
        login.binding.secondInput.setText("wrong1234");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("The e-mail or password is wrong.", errorDialog());
        // A refused login leaves no token stored.
        assertEquals("", SessionPrefs.getToken(login));

        login.binding.secondInput.setText("chloe123");
        // The agreement box is ticked only for the login that succeeds.
        login.binding.agreeCheck.setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("Chloe", SessionPrefs.getNickName(login));
        // The chooser started the login for a result; handing it back result code 501 makes it go
        // on to MainActivity.
        shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivityForResult().intent, 501, null);
        next(chooser, MainActivity.class);

        // A fresh chooser and form show the e-mail from the earlier login already filled in.
        EmailLoginActivity again = openLogin(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get());
        assertEquals("chloe@blabla.test", again.binding.firstInput.getText().toString());
    }

    /** A reset code goes to the mailbox; a wrong code is refused, the mailed one sets the password. */
    @Test
    public void passwordResetWithCode() {
        EmailLoginActivity login = openLogin(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get());
        login.findViewById(R.id.password_reset_button).performClick();
        PasswordChangeActivity reset = next(login, PasswordChangeActivity.class);
        reset.binding.emailInput.setText("dan@blabla.test");
        reset.findViewById(R.id.btn_code_send).performClick();
        waitFor(() -> reset.getString(R.string.code_send_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // The backend keeps the code it mailed, so the test can read the correct one.
        String code = backend.passwordCode("dan@blabla.test");

        reset.binding.passwordInput.setText("dan12345");
        // Picks a code sure to differ from the mailed one: "111111" if the real code is "000000",
        // else "000000".
        reset.binding.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        reset.binding.submitButton.performClick();
        assertEquals("The code is wrong or has expired.", errorDialog());

        reset.binding.codeInput.setText(code);
        // The submit button stays enabled after a refused code, so the user can retry.
        assertTrue(reset.binding.submitButton.isEnabled());
        reset.binding.submitButton.performClick();
        next(reset, MainActivity.class);
        assertEquals("token-dan", SessionPrefs.getToken(reset));
    }

    /** A pending invite the server refuses (an unknown key) leaves the login done, with nothing opened. */
    @Test
    public void refusedInviteAfterLogin() {
        EmailLoginActivity login = openLogin(Robolectric.buildActivity(GlobalLoginActivity.class).setup().get());
        // Both application fields are set before login so the invite step runs after it.
        GlobalApplication.prePlayOpen = true;
        GlobalApplication.sendbirdAppId = "no-such-key";
        login.binding.firstInput.setText("chloe@blabla.test");
        login.binding.secondInput.setText("chloe123");
        login.findViewById(R.id.btn_login).performClick();
        // Waiting for the HTTP client to have no running calls makes sure the invite response has
        // been handled, not just sent.
        waitFor(() -> backend.requests().contains("POST bla_users/invite_join")
                && ApiClient.httpClient.dispatcher().runningCallsCount() == 0);
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // After the refusal the login still finishes, nothing new is started, and the application
        // field is cleared.
        assertNull(GlobalApplication.sendbirdAppId);
    }
}
