/*
 * Abstract base that holds five views of a message layout for subclasses to fill in; it registers
 * no observable fields (the 0 given to ViewDataBinding) and keeps no binding state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.LinearLayout container;
    public final TextView titleText;
    public final View divider;

    static {
        // DEFAULT_VALUE is fixed at 0 here and never changes.
        DEFAULT_VALUE = 0;
    }

    public ChatMessageBinding(Object bindingComponent, View root, android.widget.ImageView leftImage, android.widget.ImageView rightImage, android.widget.LinearLayout container, TextView titleText, View divider) {
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
    }
}
