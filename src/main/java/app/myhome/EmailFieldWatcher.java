/*
 * Asks the sign-up activity to re-validate its "email" field on every text change; the before and
 * after callbacks do nothing.
 */
package app.myhome;

import android.text.Editable;
import android.text.TextWatcher;

import kr.zalbevio.blabla.ui.myhome.EmailSignUpActivity;

public final class EmailFieldWatcher implements TextWatcher
{
	public final EmailSignUpActivity activity;

	public EmailFieldWatcher(EmailSignUpActivity activity)
	{
		this.activity = activity;
	}
	
	@Override public final void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}
	
	/**
	 * Runs on each edit, deletions included, so validation follows the current content.
	 */
	@Override public final void onTextChanged(CharSequence s, int start, int before, int count)
	{
		activity.validateField("email");
	}
	
	@Override public final void afterTextChanged(Editable s)
	{
	}
}
