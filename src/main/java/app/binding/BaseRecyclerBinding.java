/*
 * Binds the dialog_bla_user_list layout, which has an image, a list and a text view. closeButton
 * and titleView are second names for the same image and text objects. Callers can use either
 * inflate overload; the one-argument form builds the view tree without attaching it to any parent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ImageView imageView;
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    public final TextView titleView;

    public BaseRecyclerBinding(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.closeButton = this.imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.titleView = this.textView;
    }

    public static BaseRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a null root and attachToRoot false, this returns an unattached root view. With a parent
     * and true, the inflated tree is added to that parent.
     */
    public static BaseRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_bla_user_list, root, attachToRoot, null);
    }
}
