/*
 * Handles a failed Play services task by converting the exception to a string and then calling
 * Logger2.e() with no arguments.
 */
package kr.zalbevio.blabla.ui.myhome;

import logging.Logger2;

import java.util.Objects;

import com.google.android.gms.tasks.OnFailureListener;

public final class AppleLoginFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Objects.toString(e);
        Logger2.e();
    }
}
