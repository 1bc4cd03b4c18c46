/*
 * Holds the sign-up layout's views, which the generated subclass passes in, as public final fields
 * stored by name. The guardian e-mail box is also kept under the name emailEdit.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SignUpBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class SignUpBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button authBtn;
    @NonNull
    public final Button signupBtn;
    @NonNull
    public final CheckBox guardianCheckbox;
    @NonNull
    public final EditText guardianEmail;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText guardianName;

    public SignUpBaseBinding(Object _bindingComponent, View _root,
            Button authBtn,
            Button signupBtn,
            CheckBox guardianCheckbox,
            EditText guardianEmail,
            EditText guardianName) {
        // Zero local observable fields, so no observable objects are tracked.
        super(_bindingComponent, _root, 0);
        this.authBtn = authBtn;
        this.signupBtn = signupBtn;
        this.guardianCheckbox = guardianCheckbox;
        this.guardianEmail = guardianEmail;
        // emailEdit is the guardianEmail view under a second name, so text read or set through
        // either field is the same.
        this.emailEdit = guardianEmail;
        this.guardianName = guardianName;
    }
}
