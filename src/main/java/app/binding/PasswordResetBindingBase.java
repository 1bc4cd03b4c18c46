/*
 * Gives the password reset screen typed access to its submit button, three EditTexts for email,
 * code and new password, a password toggle image and a hint text. A subclass passes them in one
 * constructor call, and each is stored in the final field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PasswordResetBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class PasswordResetBindingBase extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final TextView passwordHint;

    /**
     * The three EditTexts come consecutively as code, email, password, so the compiler cannot
     * catch them passed in the wrong order.
     */
    public PasswordResetBindingBase(Object _bindingComponent, View _root,
            Button submitButton,
            EditText codeInput,
            EditText emailInput,
            EditText passwordInput,
            ImageView passwordToggle,
            TextView passwordHint) {
        // Zero observable local fields means no change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.passwordToggle = passwordToggle;
        this.passwordHint = passwordHint;
    }
}
