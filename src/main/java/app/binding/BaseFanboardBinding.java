/*
 * Holds the five views of a board screen as final fields: a comment input, send and load-more
 * buttons, and a list inside a NestedScrollView. The constructor copies each argument into the
 * field of the same name once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of FanboardBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseFanboardBinding extends ViewDataBinding {
    @NonNull
    public final Button loadMoreButton;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button sendButton;

    /**
     * loadMoreButton and sendButton are both Button, so swapping them in a positional call
     * compiles but attaches each field to the other view.
     */
    public BaseFanboardBinding(Object _bindingComponent, View _root,
            Button loadMoreButton,
            EditText commentInput,
            RecyclerView recyclerView,
            NestedScrollView scrollView,
            Button sendButton) {
        super(_bindingComponent, _root, 0);
        this.loadMoreButton = loadMoreButton;
        this.commentInput = commentInput;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.sendButton = sendButton;
    }
}
