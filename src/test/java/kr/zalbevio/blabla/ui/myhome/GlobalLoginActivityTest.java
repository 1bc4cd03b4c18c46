/*
 * Exercises the social sign-in buttons on the login chooser and where each leads: a new account
 * goes to the social sign-up form, a known one goes to MainActivity, and on a Korean-locale device
 * two further providers sign up from their profile's birth date. signIn() taps a button and
 * answers the provider's page; withdraw() closes the account so a later sign-up can use its e-mail
 * again.
 */
package kr.zalbevio.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.zalbevio.blabla.dto.TutorialDto;
import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class GlobalLoginActivityTest extends AppTest {

    /** Taps a sign-in button; where the provider opens its own page, answers it as the user would. */
    static void signIn(Activity chooser, int button) {
        // The empty wait lets the click's work run before the started activities are read.
        chooser.findViewById(button).performClick();
        waitFor(() -> true);
        ShadowActivity.IntentForResult page = shadowOf(chooser).peekNextStartedActivityForResult();
        // No pending request, or one aimed at a named screen of the app, means there is no
        // provider page to answer.
        if (page == null || page.intent.getComponent() != null) {
            return;
        }
        // Both the for-result record and the plain started record of the page are popped, so later
        // next() calls see only what comes after.
        shadowOf(chooser).getNextStartedActivityForResult();
        shadowOf(chooser).getNextStartedActivity();
        // The Google button is answered with GoogleSignInClient.signInResult, every other button
        // with LoginManager.loginResult, both built from the page's intent.
        Intent answer = button == R.id.tv_google ? GoogleSignInClient.signInResult(page.intent)
                : LoginManager.loginResult(page.intent);
        shadowOf(chooser).receiveResult(page.intent, Activity.RESULT_OK, answer);
    }

    /** The social sign-up form the chooser opened for an account no member has linked yet. */
    static EmailSignUpActivity socialSignUp(Activity chooser, String type) {
        EmailSignUpActivity form = next(chooser, EmailSignUpActivity.class);
        // socialType on the form names the provider that opened it.
        assertEquals(type, form.socialType);
        return form;
    }

    /** Closes the account the stand-ins' one test account signed up, so the next sign-up may use its e-mail. */
    static void withdraw(String token) throws Exception {
        // The token goes in the X-BLABLA-TOKEN header; the request has an empty body, which is
        // sent by opening and closing the output stream.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "users/withdraw").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-BLABLA-TOKEN", token);
        c.setDoOutput(true);
        c.getOutputStream().close();
        // Any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    /** Google for a new account: social sign-up (e-mail from Google), then next time straight in. */
    @Test
    public void googleSignsUpThenLogsIn() throws Exception {
        GlobalLoginActivity chooser = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        // A cancelled Google picker is tried first; the chooser then starts an intent with no
        // component, which is read and dropped before the real sign-in.
        chooser.findViewById(R.id.tv_google).performClick();
        Intent picker = shadowOf(chooser).getNextStartedActivityForResult().intent;
        shadowOf(chooser).receiveResult(picker, Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertNull(shadowOf(chooser).peekNextStartedActivity().getComponent());
        shadowOf(chooser).getNextStartedActivity();

        signIn(chooser, R.id.tv_google);
        EmailSignUpActivity form = socialSignUp(chooser, "google");
        // The e-mail comes from the Google account and the layoutThird section is hidden.
        assertEquals(GoogleSignInClient.TEST_ACCOUNT_EMAIL, form.email);
        assertEquals(View.GONE, form.binding.layoutThird.getVisibility());
        form.binding.cbAgree.performClick();
        // 2020 - 1994 gives spinner position 26.
        form.binding.spinnerFourth.setSelection(2020 - 1994);
        waitFor(() -> form.binding.btnPrimary.isEnabled());
        form.binding.btnPrimary.performClick();
        next(form, AddInputActivity.class);

        // After logging out, the same Google account signs in again and now goes straight to
        // MainActivity, since the account exists.
        SessionPrefs.logout(chooser);
        GlobalLoginActivity again = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        signIn(again, R.id.tv_google);
        next(again, MainActivity.class);
        assertTrue(SessionPrefs.getToken(again).length() > 0);
        // The account is closed so the next sign-up can use the same e-mail.
        withdraw(SessionPrefs.getToken(again));
    }

    /** Facebook, Twitter and Apple each reach login/social under their own type. */
    @Test
    public void otherProvidersReachSocialLogin() {
        // The two arrays are matched by index: each button must lead to the form of the type in
        // the same position.
        int[] buttons = {R.id.tv_facebook, R.id.tv_twitter, R.id.tv_apple};
        String[] types = {"facebook", "twitter", "apple"};
        for (int i = 0; i < buttons.length; i++) {
            GlobalLoginActivity chooser = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
            signIn(chooser, buttons[i]);
            socialSignUp(chooser, types[i]);
        }
    }

    /** On a device in Korea the chooser adds Kakao and Naver, which sign up with their profile's birth date. */
    @Test
    public void kakaoAndNaverSignUpOnKoreanDevice() throws Exception {
        Locale before = Locale.getDefault();
        // The locale is changed before TutorialActivity is built and put back in finally, so a
        // failure cannot leave it set for other tests.
        Locale.setDefault(Locale.KOREA);
        try {
            for (int button : new int[]{R.id.tv_kakao, R.id.tv_naver}) {
                TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                        new Intent().putExtra("data", new ArrayList<TutorialDto>())).setup().get();
                // With the Korean locale, starting from the tutorial opens LoginActivity rather
                // than GlobalLoginActivity.
                tutorial.onStartClick(null);
                LoginActivity chooser = next(tutorial, LoginActivity.class);
                signIn(chooser, button);
                // Given the provider's birth date these providers skip the form and go straight to
                // profile setup.
                next(chooser, AddInputActivity.class);
                withdraw(SessionPrefs.getToken(chooser));
                SessionPrefs.logout(chooser);
            }
        } finally {
            Locale.setDefault(before);
        }
        // The request list is read after the loop, so the checks cover both providers together.
        List<String> sent = backend.requests();
        assertTrue(sent.contains("POST login/social") && sent.contains("POST users"));
    }
}
