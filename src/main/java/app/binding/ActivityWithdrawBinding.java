/*
 * Holds the withdraw screen's button and agreement checkboxes as final fields; the constructor
 * takes six views and fills ten fields, because checkFirst to checkFourth are second names for the
 * four agree checks.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WithdrawBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final Button withdrawButton;
    @NonNull
    public final CheckBox firstAgreeCheck;
    @NonNull
    public final CheckBox fourthAgreeCheck;
    @NonNull
    public final CheckBox secondAgreeCheck;
    @NonNull
    public final CheckBox thirdAgreeCheck;
    @NonNull
    public final CheckBox agreeAllCheck;
    /**
     * checkThird, checkSecond, checkFourth and checkFirst have no parameters; each holds the same
     * CheckBox as the matching ordinal agree field, so a listener set through one name replaces
     * one set through the other.
     */
    @NonNull
    public final CheckBox checkThird;
    @NonNull
    public final CheckBox checkSecond;
    @NonNull
    public final CheckBox checkFourth;
    @NonNull
    public final CheckBox checkFirst;

    /**
     * All five CheckBox parameters share a type and come first to fourth, then agreeAll, so order
     * alone places them.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root,
            Button withdrawButton,
            CheckBox firstAgreeCheck,
            CheckBox secondAgreeCheck,
            CheckBox thirdAgreeCheck,
            CheckBox fourthAgreeCheck,
            CheckBox agreeAllCheck) {
        super(_bindingComponent, _root, 0);
        this.withdrawButton = withdrawButton;
        this.firstAgreeCheck = firstAgreeCheck;
        this.fourthAgreeCheck = fourthAgreeCheck;
        this.secondAgreeCheck = secondAgreeCheck;
        this.thirdAgreeCheck = thirdAgreeCheck;
        this.agreeAllCheck = agreeAllCheck;
        this.checkThird = thirdAgreeCheck;
        this.checkSecond = secondAgreeCheck;
        this.checkFourth = fourthAgreeCheck;
        this.checkFirst = firstAgreeCheck;
    }
}
