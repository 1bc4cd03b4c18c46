/*
 * Holds the views of a profile row, a button, a title, a description and a circular avatar, which
 * a subclass finds and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProfileBinding extends ViewDataBinding {

    public final Button button;
    public final TextView titleView;
    public final TextView descView;
    public final CircleImageView avatarView;

    public ItemProfileBinding(Object bindingComponent, View root, Button button, TextView titleView, TextView descView, CircleImageView avatarView) {
        // Zero observable fields are tracked, so this binding never listens for field changes.
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleView = titleView;
        this.descView = descView;
        this.avatarView = avatarView;
    }

}
