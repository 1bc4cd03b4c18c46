/*
 * Keeps the guardian sign-up activity's emailVerified flag in step with whether the email field
 * holds a valid address.
 */
package app.myhome;

import android.text.Editable;
import android.text.TextWatcher;

import util.LoginUtil;

import kr.zalbevio.blabla.ui.myhome.GuardianSignUpActivity;

public final class GuardianInputWatcher implements TextWatcher {
    public final GuardianSignUpActivity activity;

    public GuardianInputWatcher(GuardianSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole email field rather than the changed characters in s, so the flag
        // reflects the full address after every edit.
        if (LoginUtil.isValidEmail(activity.binding.emailEdit.getText().toString()))
            activity.emailVerified = true;
        else
            activity.emailVerified = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
