/*
 * Forwards a click to the sign-up button on the email sign-up screen, so this view runs whatever
 * click handler that button has.
 */
package app.myhome;

import android.view.View;

import kr.zalbevio.blabla.ui.myhome.EmailSignUpActivity;

public final class SignUpClickForwarder implements View.OnClickListener {
    public final EmailSignUpActivity activity;

    public SignUpClickForwarder(EmailSignUpActivity emailSignUpActivity) {
        this.activity = emailSignUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.binding.signUpButton.performClick();
    }
}
