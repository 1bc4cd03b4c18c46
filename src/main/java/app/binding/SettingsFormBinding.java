/*
 * Abstract binding that holds three EditTexts, three CheckBoxes, an ImageView and a Button, each
 * assigned once from the constructor's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than inline, so it is not a constant expression, and
     * other classes read it at run time instead of inlining it.
     */
    public static final int NONE;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final CheckBox firstCheck;
    @NonNull
    public final CheckBox secondCheck;
    @NonNull
    public final CheckBox thirdCheck;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button button;

    static {
        NONE = 0;
    }

    public SettingsFormBinding(Object bindingComponent, View root, EditText firstInput,
            EditText secondInput, EditText thirdInput, CheckBox firstCheck, CheckBox secondCheck,
            CheckBox thirdCheck, ImageView image, Button button) {
        // The trailing 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.image = image;
        this.button = button;
    }

}
