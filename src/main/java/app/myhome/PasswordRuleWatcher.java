/*
 * Checks the update screen's password field against LoginUtil's rule on every change. It shows or
 * hides the alert text and sets the activity's passwordChanged flag to match.
 */
package app.myhome;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.zalbevio.blabla.ui.myhome.MyhomeMyBlaBlaUpdateUserActivity;
import util.LoginUtil;
import vn.blablaenm.blabla.R;

public final class PasswordRuleWatcher implements TextWatcher {

	public final MyhomeMyBlaBlaUpdateUserActivity activity;

	public PasswordRuleWatcher(MyhomeMyBlaBlaUpdateUserActivity activity) {
		this.activity = activity;
	}

	@Override public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}
		
	@Override public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Reads the field through the binding rather than the callback argument, trimmed, so
		// leading and trailing spaces don't count toward validity.
		String newString = activity.binding.passwordEdit.getText().toString().trim();

		if (!LoginUtil.isValidPassword(newString))
		{
			activity.binding.passwordAlert.setVisibility(View.VISIBLE);
			activity.binding.passwordAlert.setText(activity.getString(R.string.password_alert));
			// The flag is true only while the current trimmed text passes the rule, and the alert
			// is shown whenever it fails.
			activity.passwordChanged = false;
		} else {
			activity.binding.passwordAlert.setVisibility(View.GONE);
			activity.passwordChanged = true;
		}
	}

	@Override public final void afterTextChanged(Editable s)
	{
	}
}
