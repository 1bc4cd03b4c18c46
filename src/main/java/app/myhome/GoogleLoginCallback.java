package app.myhome;

import java.util.Objects;

import app.auth.model.AuthUser;
import app.auth.model.SocialLoginResult;

import logging.Logger2;

import tasks.OnCompleteListener;
import tasks.Task;

import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

/**
 * Finishes Google sign-in. On success it sends the social login request with the email given to
 * the constructor.
 */
public final class GoogleLoginCallback
        implements OnCompleteListener<SocialLoginResult> {
    public final String email;
    public final GlobalLoginActivity activity;

    public GoogleLoginCallback(GlobalLoginActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onComplete(Task<SocialLoginResult> task) {
        if (task.isSuccessful()) {
            // currentUser is used without a null check, so a successful task must leave a
            // signed-in user.
            final AuthUser user = this.activity.auth.currentUser;
            Logger2.log();
            user.getUid();
            Logger2.log();
            user.getDisplayName();
            Logger2.log();

            // activity.email gets the display name, while the request below sends this callback's
            // email field.
            activity.email = user.getDisplayName();
            GlobalLoginActivity.requestSocialLogin(this.activity,"google",this.email);
        } else {
            Objects.toString(task.getException());
            Logger2.log();
        }

    }
}
