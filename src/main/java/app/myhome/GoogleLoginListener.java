/*
 * Receives the result of a Firebase sign-in task. On success it stores the signed-in user's email
 * in the login activity and calls LoginActivity.requestSocialLogin with provider "google" and the
 * access token given at construction. On failure it logs a trace and shows nothing.
 */
package app.myhome;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import logging.Logger2;

import java.util.Objects;

import kr.zalbevio.blabla.ui.myhome.LoginActivity;

public final class GoogleLoginListener implements OnCompleteListener<AuthResult> {

    public final LoginActivity activity;
    public final String accessToken;

    public GoogleLoginListener(LoginActivity activity,String accessToken) {

        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if(task.isSuccessful()){
            // After a successful task, the activity's FirebaseAuth holds the account that just
            // signed in.
            FirebaseUser user = activity.firebaseAuth.getCurrentUser();
            Logger2.trace();
            user.getUid();
            Logger2.trace();
            user.getEmail();
            Logger2.trace();
            activity.email = user.getEmail();

            // social login with the Google account
            LoginActivity.requestSocialLogin(activity,"google", accessToken);

        } else {
            Objects.toString(task.getException());
            Logger2.trace();
        }
    }
}
