/*
 * Revalidates the sign-up form's "agree" field on every check-state change, whether the box
 * becomes checked or unchecked.
 */
package app.myhome;

import android.widget.CompoundButton;

import kr.zalbevio.blabla.ui.myhome.EmailSignUpActivity;

public final class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EmailSignUpActivity activity;

    public AgreeCheckListener(EmailSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.validateField("agree");
    }
}
