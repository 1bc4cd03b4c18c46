/*
 * Finishes a Google sign-in once the Firebase authentication task completes. On success it reads
 * the current Firebase user, copies that user's email onto the login activity and clears
 * socialSecret. It then calls requestSocialLogin with "google" and the string passed in at
 * construction. On failure it only logs and sends no request.
 */
package app.myhome;

import java.util.Objects;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import logging.Logger2;

import kr.zalbevio.blabla.ui.myhome.GlobalLoginActivity;

public final class GoogleLoginCallback
        implements OnCompleteListener<AuthResult> {
    public final String email;
    public final GlobalLoginActivity activity;

    public GoogleLoginCallback(GlobalLoginActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            final FirebaseUser user = this.activity.firebaseAuth.getCurrentUser();
            Logger2.log();
            user.getUid();
            Logger2.log();
            user.getDisplayName();
            Logger2.log();

            // activity.email gets the account's e-mail, while the request below sends this
            // callback's email field (the Google id token).
            activity.email = user.getEmail();
            // Set to null before the request, as the Facebook path also does.
            activity.socialSecret = null;
            GlobalLoginActivity.requestSocialLogin(this.activity,"google",this.email);
        } else {
            Objects.toString(task.getException());
            Logger2.log();
        }

    }
}
