/*
 * Abstract base that keeps the views of a confirm dialog for subclasses: two buttons, an icon, a
 * check box, one edit field and one message text, with no observable fields registered.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ConfirmDialogBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.Button okButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.Button cancelButton;
    public final android.widget.CheckBox checkBox;
    public final android.widget.EditText inputText;
    public final android.widget.EditText contentEdit;
    public final android.widget.TextView messageText;
    public final android.widget.TextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfirmDialogBinding2(Object bindingComponent, View root, android.widget.Button okButton, android.widget.ImageView iconImage, android.widget.Button cancelButton, android.widget.CheckBox checkBox, android.widget.EditText inputText, android.widget.TextView messageText) {
        super(bindingComponent, root, 0);
        this.okButton = okButton;
        this.iconImage = iconImage;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.inputText = inputText;
        // contentEdit is the same EditText object as inputText, not a second view, so text set
        // through either name shows in both.
        this.contentEdit = this.inputText;
        this.messageText = messageText;
        // Likewise countText and messageText refer to one TextView.
        this.countText = this.messageText;
    }
}
