/*
 * Holds typed references to the login-option views so callers can reach them without looking each
 * one up. A subclass finds the seven TextViews and passes them to the single constructor, which
 * stores each in the final field of the same name. No data-binding expressions or observables are
 * tracked here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LoginOptionsBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class LoginOptionsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView appleLoginBtn;
    @NonNull
    public final TextView emailLoginBtn;
    @NonNull
    public final TextView facebookLoginBtn;
    @NonNull
    public final TextView googleLoginBtn;
    @NonNull
    public final TextView kakaoLoginBtn;
    @NonNull
    public final TextView naverLoginBtn;
    @NonNull
    public final TextView loginTermsTv;

    /**
     * The seven arguments are all TextViews, so the compiler cannot catch two of them passed in
     * the wrong order. A swap would only show at runtime, as the wrong button answering a tap.
     */
    public LoginOptionsBindingBase(Object _bindingComponent, View _root,
            TextView appleLoginBtn,
            TextView emailLoginBtn,
            TextView facebookLoginBtn,
            TextView googleLoginBtn,
            TextView kakaoLoginBtn,
            TextView naverLoginBtn,
            TextView loginTermsTv) {
        // The 0 is the observable local field count, so ViewDataBinding sets up no field-change
        // listeners for this layout.
        super(_bindingComponent, _root, 0);
        this.appleLoginBtn = appleLoginBtn;
        this.emailLoginBtn = emailLoginBtn;
        this.facebookLoginBtn = facebookLoginBtn;
        this.googleLoginBtn = googleLoginBtn;
        this.kakaoLoginBtn = kakaoLoginBtn;
        this.naverLoginBtn = naverLoginBtn;
        this.loginTermsTv = loginTermsTv;
    }
}
