package kr.zalbevio.blabla.ui.myhome;

import logging.Logger2;

import java.util.Objects;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs the failure only; the user sees no message.
 */
public final  class LoginFailureListener implements OnFailureListener {
	@Override
	public final void onFailure(Exception e) {
		Objects.toString(e);
		Logger2.e();
	}
}
