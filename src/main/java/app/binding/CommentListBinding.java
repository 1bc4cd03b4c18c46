/*
 * Abstract binding holder for a layout with an action button, a text input, a list and a scroll
 * container. The subclass supplies the views, and they are kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentListBinding extends ViewDataBinding {
    public final Button actionButton;
    public final EditText inputText;
    public final RecyclerView listView;
    public final NestedScrollView scrollContainer;

    public CommentListBinding(Object _bindingComponent, View _root, Button actionButton2, EditText inputText2, RecyclerView listView2, NestedScrollView scrollContainer2) {
        // Declares zero local observable fields, so no field registration comes from this class.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton2;
        this.inputText = inputText2;
        this.listView = listView2;
        this.scrollContainer = scrollContainer2;
    }
}
