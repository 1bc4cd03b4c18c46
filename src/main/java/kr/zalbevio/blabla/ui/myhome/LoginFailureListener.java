/*
 * Handles a failed Play services task by writing the exception and its stack trace to Android's
 * error log, then calling Logger2.e().
 */
package kr.zalbevio.blabla.ui.myhome;

import logging.Logger2;

import java.util.Objects;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final  class LoginFailureListener implements OnFailureListener {
	@Override
	public final void onFailure(Exception e) {
		Log.e("LoginFailureListener", Objects.toString(e), e);
		Logger2.e();
	}
}
