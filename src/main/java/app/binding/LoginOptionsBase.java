/*
 * Holds six TextViews, five named as login buttons and one guide text, as final fields set once
 * from same-named constructor arguments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LoginOptionsBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class LoginOptionsBase extends ViewDataBinding {
    @NonNull
    public final TextView appleLoginButton;
    @NonNull
    public final TextView emailLoginButton;
    @NonNull
    public final TextView facebookLoginButton;
    @NonNull
    public final TextView googleLoginButton;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final TextView twitterLoginButton;

    /**
     * All six parameters are TextViews, so the compiler cannot catch two arguments given in
     * swapped order; the subclass must pass them in exactly this order, which is alphabetical by
     * field name.
     */
    public LoginOptionsBase(Object _bindingComponent, View _root,
            TextView appleLoginButton,
            TextView emailLoginButton,
            TextView facebookLoginButton,
            TextView googleLoginButton,
            TextView guideText,
            TextView twitterLoginButton) {
        super(_bindingComponent, _root, 0);
        this.appleLoginButton = appleLoginButton;
        this.emailLoginButton = emailLoginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.guideText = guideText;
        this.twitterLoginButton = twitterLoginButton;
    }
}
