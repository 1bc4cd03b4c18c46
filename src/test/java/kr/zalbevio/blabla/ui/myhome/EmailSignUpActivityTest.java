/*
 * Covers e-mail sign-up from the login chooser through profile setup and welcome, plus a malformed
 * e-mail, the terms link, an under-age refusal and a social sign-up with a birth date given.
 * fill() types the fields with focus moving between them, ticks agreement and picks the birth
 * year; the tests then read the primary button's state and the backend's requests.
 */
package kr.zalbevio.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kr.zalbevio.blabla.ui.MainActivity;
import kr.zalbevio.blabla.ui.TermsWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import session.SessionPrefs;
import support.AppTest;
import vn.blablaenm.blabla.R;

public class EmailSignUpActivityTest extends AppTest {

    /**
     * Starts from the chooser so the form is reached the way a user reaches it.
     */
    static EmailSignUpActivity openSignUp() {
        GlobalLoginActivity login = Robolectric.buildActivity(GlobalLoginActivity.class).setup().get();
        login.findViewById(R.id.btn_email_sign_up).performClick();
        return next(login, EmailSignUpActivity.class);
    }

    /** Types the e-mail and password the way a user moves through the fields, and agrees. */
    static void fill(EmailSignUpActivity s, String email, String password, int year) {
        // Focus moves back off the password field after typing, as a user's would on leaving it.
        s.binding.etEmail.requestFocus();
        s.binding.etEmail.setText(email);
        s.binding.etPassword.requestFocus();
        s.binding.etPassword.setText(password);
        s.binding.etEmail.requestFocus();
        // performClick toggles the box, so calling fill twice on one form would untick it.
        s.binding.cbAgree.performClick();
        // Spinner positions count down from 2020: 1996 gives position 24 and 2015 gives position
        // 5.
        s.binding.spinnerFourth.setSelection(2020 - year);
        // The condition is already true; the call only gives waitFor one pass before the form is
        // read.
        waitFor(() -> true);
    }

    /** Sign-up with e-mail, then nickname (a taken one first), gender and a category, then welcome. */
    @Test
    public void signUpSetsUpProfileAndWelcomes() {
        EmailSignUpActivity signUp = openSignUp();
        fill(signUp, "erin@blabla.test", "erin12345", 1996);
        assertTrue(signUp.binding.btnPrimary.isEnabled());
        signUp.binding.btnPrimary.performClick();
        AddInputActivity profile = next(signUp, AddInputActivity.class);
        // The account exists once the primary button is tapped, so a token is already stored on
        // the profile screen.
        assertFalse(SessionPrefs.getToken(profile).isEmpty());

        profile.binding.searchEdit.setText("Alice");
        // emptyText showing is the sign the taken nickname was checked.
        waitFor(() -> profile.binding.emptyText.getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.btn_ready).performClick();
        // With a taken name the ready button is refused with the not-input toast.
        assertEquals(profile.getString(R.string.nickname_not_input), ShadowToast.getTextOfLatestToast());

        profile.binding.searchEdit.setText("Erin");
        waitFor(() -> profile.nicknameAvailable);
        profile.binding.sortPopularRadio.performClick();
        // The list is filled asynchronously after choosing popular sort; child 1 is used, so at
        // least two rows must exist.
        waitFor(() -> profile.binding.listView.getChildCount() > 1);
        ((ViewGroup) profile.binding.listView.getChildAt(1)).findViewById(R.id.iv_category).performClick();
        profile.findViewById(R.id.btn_ready).performClick();
        WelcomeActivity welcome = next(profile, WelcomeActivity.class);
        assertEquals("Erin", welcome.message);
        assertTrue(backend.requests().contains("POST users/update"));
        // onStartClick is called directly with a null view, so it must not use its argument.
        welcome.onStartClick(null);
        next(welcome, MainActivity.class);
        assertEquals("Erin", SessionPrefs.getNickName(welcome));
    }

    /** A malformed e-mail is flagged and keeps the button off; the terms link opens the terms. */
    @Test
    public void badEmailIsRefusedAndTermsLinkOpens() {
        EmailSignUpActivity signUp = openSignUp();
        fill(signUp, "erin@", "erin12345", 1996);
        // A malformed e-mail sets the email_ message in tvSecond.
        assertEquals(signUp.getString(R.string.email_), signUp.binding.tvSecond.getText().toString());
        assertFalse(signUp.binding.btnPrimary.isEnabled());

        Spanned terms = (Spanned) signUp.binding.tvFirst.getText();
        // The first clickable span in the notice text must be the terms link; clicking it by hand
        // is what a tap would do.
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals("Terms of Use", terms.subSequence(terms.getSpanStart(links[0]), terms.getSpanEnd(links[0])).toString());
        links[0].onClick(signUp.binding.tvFirst);
        next(signUp, TermsWebViewActivity.class);
    }

    /** Someone under the age limit is sent to the sign-up refused page and nothing is sent. */
    @Test
    public void tooYoungIsRefused() {
        EmailSignUpActivity signUp = openSignUp();
        fill(signUp, "kid@blabla.test", "kid123456", 2015);
        // Counts earlier account-creation requests, so the check after the tap sees no new one
        // however many came before.
        long sent = backend.requests().stream().filter("POST users"::equals).count();
        signUp.binding.btnPrimary.performClick();
        next(signUp, SignUpImpossibleActivity.class);
        assertEquals(sent, backend.requests().stream().filter("POST users"::equals).count());
    }

    /** A social sign-up that keeps the provider's birth date takes the age from it and goes on to the profile. */
    @Test
    public void socialSignUpWithKeptBirth() {
        // Built straight from extras as the social flow does; with a birth date supplied, no year
        // is picked.
        EmailSignUpActivity signUp = Robolectric.buildActivity(EmailSignUpActivity.class, new Intent()
                .putExtra("social_type", "kakao").putExtra("social_token", "kakao-new-1")
                .putExtra("email", "kay@blabla.test").putExtra("birth", "1990-05-20")).setup().get();
        signUp.binding.cbAgree.performClick();
        // The button is enabled asynchronously after agreement, so the test waits rather than
        // asserting.
        waitFor(() -> signUp.binding.btnPrimary.isEnabled());
        signUp.binding.btnPrimary.performClick();
        next(signUp, AddInputActivity.class);
        assertTrue(backend.requests().contains("POST users"));
    }
}
