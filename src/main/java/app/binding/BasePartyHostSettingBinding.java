/*
 * Holds the views of a party settings dialog as final fields stored once from constructor
 * arguments of the same names: close and confirm controls, four CheckBoxes each with a
 * LinearLayout row, and a leave button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PartyHostSettingBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BasePartyHostSettingBinding extends ViewDataBinding {
    /**
     * A public int constant of 0, reachable by subclasses and callers as a named default.
     */
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView leaveButton;
    @NonNull
    public final CheckBox lockCheck;
    @NonNull
    public final CheckBox cohostCheck;
    @NonNull
    public final CheckBox managerCheck;
    @NonNull
    public final CheckBox memberCheck;
    @NonNull
    public final LinearLayout adultRow;
    @NonNull
    public final LinearLayout cohostRow;
    @NonNull
    public final LinearLayout managerRow;
    @NonNull
    public final LinearLayout memberRow;
    @NonNull
    public final TextView confirmButton;

    /**
     * confirmButton is the second argument but the last field declared, and leaveButton is the
     * last argument; both are TextView, so exchanging them in a positional call compiles and swaps
     * their handles. The four CheckBox arguments likewise come in a row, so their order lock,
     * cohost, manager, member must be kept.
     */
    public BasePartyHostSettingBinding(Object _bindingComponent, View _root,
            ImageView closeButton,
            TextView confirmButton,
            CheckBox lockCheck,
            CheckBox cohostCheck,
            CheckBox managerCheck,
            CheckBox memberCheck,
            LinearLayout adultRow,
            LinearLayout cohostRow,
            LinearLayout managerRow,
            LinearLayout memberRow,
            TextView leaveButton) {
        // No observable local fields are tracked for this dialog's binding.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.leaveButton = leaveButton;
        this.lockCheck = lockCheck;
        this.cohostCheck = cohostCheck;
        this.managerCheck = managerCheck;
        this.memberCheck = memberCheck;
        this.adultRow = adultRow;
        this.cohostRow = cohostRow;
        this.managerRow = managerRow;
        this.memberRow = memberRow;
        this.confirmButton = confirmButton;
    }
}
