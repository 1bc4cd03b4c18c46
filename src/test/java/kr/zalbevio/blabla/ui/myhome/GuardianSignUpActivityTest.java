/*
 * Takes a child signing in with Kakao on a Korean-locale device to the guardian screen, then
 * checks the guardian fields, the identity-check dialog's failure and refusal paths and the
 * success that enables sign-up. The provider birth date is set through a system property and the
 * locale is changed, both only until the guardian screen opens. The dialog's callbacks are called
 * directly, one of them from another thread as the page's bridge would.
 */
package kr.zalbevio.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Year;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.FutureTask;

import app.dialog.AuthDialog;

import kr.zalbevio.blabla.dto.TutorialDto;
import kr.zalbevio.blabla.ui.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class GuardianSignUpActivityTest extends AppTest {

    /** A child signs in with Kakao: the guardian names themself, passes the identity check, and the child is signed up. */
    @Test
    public void guardianChecksIdentityAndChildSignsUp() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.KOREA);
        // The property makes the provider report a birth date ten years back, so the user counts
        // as a child.
        System.setProperty("blabla.socialBirthDate", (Year.now().getValue() - 10) + "-04-01");
        // Declared outside try so the screen can be used after finally puts the locale and
        // property back.
        GuardianSignUpActivity screen;
        try {
            TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                    new Intent().putExtra("data", new ArrayList<TutorialDto>())).setup().get();
            tutorial.onStartClick(null);
            LoginActivity chooser = next(tutorial, LoginActivity.class);
            GlobalLoginActivityTest.signIn(chooser, R.id.tv_kakao);
            screen = next(chooser, GuardianSignUpActivity.class);
        } finally {
            Locale.setDefault(before);
            System.clearProperty("blabla.socialBirthDate");
        }
        assertEquals("kakao", screen.getIntent().getStringExtra("social_type"));
        // Sign-up stays disabled until the identity check passes.
        assertFalse(screen.binding.signupBtn.isEnabled());

        screen.binding.authBtn.performClick();
        // Without a guardian name, the check is refused with a toast.
        assertEquals(screen.getString(R.string.guardian_name_not_input_msg), ShadowToast.getTextOfLatestToast());

        screen.binding.guardianName.setText("Mina's mother");
        screen.binding.guardianEmail.setText("mother@blabla.test");
        screen.binding.guardianCheckbox.setChecked(true);
        screen.binding.authBtn.performClick();
        AuthDialog dialog = (AuthDialog) ShadowDialog.getLatestDialog();
        // The dialog's web view loads the bundled auth.html page.
        assertEquals("file:///android_asset/auth.html", shadowOf(dialog.binding.webView).getLastLoadedUrl());
        // the page reports a failure from its bridge thread; an id the service doesn't know is refused
        ShadowAlertDialog.reset();
        FutureTask<Void> bridge = new FutureTask<>(() -> dialog.failAuth("The check was cancelled."), null);
        new Thread(bridge).start();
        // get() blocks until failAuth returns on the other thread and rethrows its failure wrapped
        // in ExecutionException.
        bridge.get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The check was cancelled.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        // An id the service does not know brings the server error alert and leaves the dialog open
        // for another try.
        dialog.smsAuth("imp_unknown");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(screen.getString(R.string.network_server_error_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(dialog.isShowing());
        dialog.smsAuth("imp_19800101_01012345678"); // what the page calls once the form is filled in
        // A known id closes the dialog, stores the id in impUid and enables sign-up.
        waitFor(() -> screen.binding.signupBtn.isEnabled());
        assertFalse(dialog.isShowing());
        assertEquals("imp_19800101_01012345678", screen.impUid);

        // Sign-up after the check goes to profile setup with a token stored.
        screen.binding.signupBtn.performClick();
        next(screen, AddInputActivity.class);
        assertTrue(SessionPrefs.getToken(screen).length() > 0);
    }
}
