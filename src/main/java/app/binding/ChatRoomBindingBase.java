/*
 * Abstract data-binding holder that keeps final references to the views a subclass passes in: two
 * buttons, an image, an input field, a close icon, a RecyclerView and a title. Passing 0 to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatRoomBindingBase extends ViewDataBinding {

    public static final int bindingVersion = 0;
    public final Button leftButton;
    public final ImageView image;
    public final Button rightButton;
    public final EditText input;
    public final EditText searchInput;
    public final ImageView closeIcon;
    public final RecyclerView list;
    public final TextView title;

    public ChatRoomBindingBase(Object dataBindingComponent, View root, Button leftButton, ImageView image, Button rightButton, EditText input, ImageView closeIcon, RecyclerView list, TextView title) {
        super(dataBindingComponent, root, 0);
        this.leftButton = leftButton;
        this.image = image;
        this.rightButton = rightButton;
        this.input = input;
        // searchInput is not a separate view; it points at the same EditText as input.
        this.searchInput = this.input;
        this.closeIcon = closeIcon;
        this.list = list;
        this.title = title;
    }
}
