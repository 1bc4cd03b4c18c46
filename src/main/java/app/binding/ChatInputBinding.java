/*
 * Abstract data-binding holder for a layout with two buttons, two images, a text input, a list and
 * a status text. A subclass passes in the views it found, and the constructor stores them in
 * public final fields so callers can reach each view directly. The static inflate method builds an
 * instance from one fixed layout resource.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button primaryButton;
    public final ImageView primaryImage;
    public final Button secondaryButton;
    public final EditText messageInput;
    public final ImageView secondaryImage;
    public final RecyclerView itemList;
    public final TextView statusText;

    public ChatInputBinding(Object _bindingComponent, View _root, Button primaryButton2, ImageView imageView, Button secondaryButton2, EditText messageInput2, ImageView imageView2, RecyclerView recyclerView, TextView textView) {
        // The 0 given to ViewDataBinding is the count of local observable fields, so this holder
        // registers none.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton2;
        this.primaryImage = imageView;
        this.secondaryButton = secondaryButton2;
        this.messageInput = messageInput2;
        this.secondaryImage = imageView2;
        this.itemList = recyclerView;
        this.statusText = textView;
    }

    public static ChatInputBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates dialog_manager_pick_select with no parent and without attaching it. No binding
        // component is passed, so any configured default applies.
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_manager_pick_select, null, false, null);
    }
}
