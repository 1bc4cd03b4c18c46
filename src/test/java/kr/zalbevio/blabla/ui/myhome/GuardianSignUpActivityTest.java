package kr.zalbevio.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.dialog.AuthDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class GuardianSignUpActivityTest extends AppTest {

    /** A child's social sign-up: the guardian names themself, passes the identity check, and the child is signed up. */
    @Test
    public void guardianChecksIdentityAndChildSignsUp() {
        Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), GuardianSignUpActivity.class)
                .putExtra("email", "mina@blabla.test").putExtra("birth", "2015-04-01")
                .putExtra("social_type", "kakao").putExtra("social_token", "kakao-token-mina");
        GuardianSignUpActivity screen = Robolectric.buildActivity(GuardianSignUpActivity.class, fromLogin).setup().get();
        assertFalse(screen.binding.signupBtn.isEnabled());

        screen.binding.authBtn.performClick();
        assertEquals(screen.getString(R.string.guardian_name_not_input_msg), ShadowToast.getTextOfLatestToast());

        screen.binding.guardianName.setText("Mina's mother");
        screen.binding.guardianEmail.setText("mother@blabla.test");
        screen.binding.guardianCheckbox.setChecked(true);
        screen.binding.authBtn.performClick();
        AuthDialog dialog = (AuthDialog) ShadowDialog.getLatestDialog();
        assertEquals("file:///android_asset/auth.html", shadowOf(dialog.binding.webView).getLastLoadedUrl());
        dialog.smsAuth("imp_19800101_01012345678"); // what the page calls once the form is filled in
        waitFor(() -> screen.binding.signupBtn.isEnabled());
        assertFalse(dialog.isShowing());
        assertEquals("imp_19800101_01012345678", screen.impUid);

        screen.binding.signupBtn.performClick();
        next(screen, AddInputActivity.class);
        assertTrue(SessionPrefs.getToken(screen).length() > 0);
    }
}
