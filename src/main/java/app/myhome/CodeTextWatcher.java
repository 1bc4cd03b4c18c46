/*
 * Revalidates the verification code field of the password change screen on every keystroke. It
 * passes the activity and the field key code to the activity's static validateField; the before
 * and after callbacks do nothing.
 */
package app.myhome;

import android.text.Editable;
import android.text.TextWatcher;

import kr.zalbevio.blabla.ui.myhome.PasswordChangeActivity;

public final class CodeTextWatcher implements TextWatcher {
    public final PasswordChangeActivity activity;

    public CodeTextWatcher(PasswordChangeActivity passwordChangeActivity) {
        this.activity = passwordChangeActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        PasswordChangeActivity.validateField(this.activity, "code");
    }
}
