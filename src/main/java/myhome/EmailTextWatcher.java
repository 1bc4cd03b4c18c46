/*
 * Watches the e-mail field of the password change screen and asks the activity to validate the
 * "email" field on each change. The before and after hooks do nothing.
 */
package myhome;

import android.text.Editable;
import android.text.TextWatcher;

import kr.zalbevio.blabla.ui.myhome.PasswordChangeActivity;

/** E-mail field of the password change screen: rechecks the e-mail on every change. */
public final class EmailTextWatcher implements TextWatcher {
    public final PasswordChangeActivity activity;

    public EmailTextWatcher(PasswordChangeActivity passwordChangeActivity) {
        this.activity = passwordChangeActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs for every keystroke, paste or deletion, so the check reruns against the text as it
        // now stands.
        PasswordChangeActivity.validateField(this.activity, "email");
    }
}
