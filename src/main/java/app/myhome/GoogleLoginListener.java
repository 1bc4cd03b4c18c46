package app.myhome;

import app.auth.model.AuthUser;
import app.auth.model.SocialLoginResult;
import logging.Logger2;

import java.util.Objects;

import kr.zalbevio.blabla.ui.myhome.LoginActivity;
import tasks.CompletableTask;
import tasks.CompletionListener;

/**
 * On success, stores the signed-in user's email on the activity. It then starts the "google"
 * social login with the access token given at construction. On failure no login request is sent.
 */
public final class GoogleLoginListener implements CompletionListener<SocialLoginResult> {

    public final LoginActivity activity;
    public final String accessToken;

    public GoogleLoginListener(LoginActivity activity,String accessToken) {

        this.activity = activity;
        this.accessToken = accessToken;
    }

    @Override
    public final void onComplete(CompletableTask<SocialLoginResult> task) {
        if(task.isSuccessful()){
            AuthUser user = activity.firebaseAuth.currentUser;
            Logger2.trace();
            user.getUid();
            Logger2.trace();
            user.getEmail();
            Logger2.trace();
            // The email is set before requestSocialLogin runs.
            activity.email = user.getEmail();

            // social login with the Google account
            LoginActivity.requestSocialLogin(activity,"google", accessToken);

        } else {
            Objects.toString(task.getException());
            Logger2.trace();
        }
    }
}
