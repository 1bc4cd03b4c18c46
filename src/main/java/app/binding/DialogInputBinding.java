/*
 * Abstract base holding a dialog's agreement check box and two input fields, each field reachable
 * under two names, with no observable fields registered.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class DialogInputBinding extends ViewDataBinding {
    // views
    public final android.widget.CheckBox agreeCheck;
    public final android.widget.EditText bankCode;
    public final android.widget.EditText firstInput;
    public final android.widget.EditText bankNum;
    public final android.widget.EditText secondInput;

    public DialogInputBinding(Object bindingComponent, View root, android.widget.CheckBox agreeCheck, android.widget.EditText bankCode, android.widget.EditText bankNum) {
        super(bindingComponent, root, 0);
        this.agreeCheck = agreeCheck;
        this.bankCode = bankCode;
        // firstInput and bankCode are one EditText, as are secondInput and bankNum.
        this.firstInput = this.bankCode;
        this.bankNum = bankNum;
        this.secondInput = this.bankNum;
    }
}
